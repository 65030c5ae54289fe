/*
 * Converts a success message response into a SuccessMessage, delegating entirely to the response's
 * own toMessage function.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.network.model.SuccessMessageResponseAPI

internal object SuccessMessageConverterJ {

    fun toSuccessMessage(it: SuccessMessageResponseAPI): SuccessMessage = it.toMessage()
}
