/*
 * Identifies an unavailable product variation by id and variation id, with its name.
 */
package pl.cysator.answer.communication.network.model

class UnavailableProductAPI(
    val id: Int,
    val variationId: Int,
    val name: String,
)
