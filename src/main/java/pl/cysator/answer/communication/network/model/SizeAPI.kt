/*
 * Describes one size by its id and name, together with its variation data.
 */
package pl.cysator.answer.communication.network.model

class SizeAPI(
    val id: Int,
    val name: String,
    val variation: VariationAPI,
)
