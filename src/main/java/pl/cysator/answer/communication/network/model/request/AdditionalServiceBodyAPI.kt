/*
 * Request body naming an additional service by its type string.
 */
package pl.cysator.answer.communication.network.model.request

class AdditionalServiceBodyAPI(
    val type: String
)
