/*
 * Turns a success message response into an internal SuccessMessage via toMessage, identical in
 * body to the ack mapper.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.network.model.SuccessMessageResponseAPI

private object SuccessMessageReplyMapper: (SuccessMessageResponseAPI) -> SuccessMessage {

    override fun invoke(it: SuccessMessageResponseAPI) = it.toMessage()

}
