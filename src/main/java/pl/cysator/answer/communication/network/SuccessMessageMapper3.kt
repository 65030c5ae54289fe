/*
 * Produces a message from a success message API response by calling the response's toMessage.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.SuccessMessageResponseAPI

internal object SuccessMessageMapper3 {

    fun toSuccessMessage(response: SuccessMessageResponseAPI) = response.toMessage()
}
