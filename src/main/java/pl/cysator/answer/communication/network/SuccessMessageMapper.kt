/*
 * Converts a network success message response into the internal SuccessMessage model by calling
 * the response's toMessage conversion.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.network.model.SuccessMessageResponseAPI

private object SuccessMessageMapper: (SuccessMessageResponseAPI) -> SuccessMessage {

    override fun invoke(it: SuccessMessageResponseAPI) = it.toMessage()

}
