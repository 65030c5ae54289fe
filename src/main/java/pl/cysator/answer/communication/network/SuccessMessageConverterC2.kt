/*
 * Produces the internal SuccessMessage model from a success message response via that response's
 * toMessage conversion.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.network.model.SuccessMessageResponseAPI

internal object SuccessMessageConverterC2 {

    fun toSuccessMessage(it: SuccessMessageResponseAPI): SuccessMessage = it.toMessage()
}
