/*
 * Converts a success message response into the internal SuccessMessage model through the
 * response's own toMessage conversion.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.network.model.SuccessMessageResponseAPI

internal object SuccessMessageConverterA2 {

    fun toSuccessMessage(it: SuccessMessageResponseAPI): SuccessMessage = it.toMessage()
}
