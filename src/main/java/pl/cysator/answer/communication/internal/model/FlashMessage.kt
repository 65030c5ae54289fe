/*
 * Couples a message text with a FlashMessageType in one immutable value.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.FlashMessageType

data class FlashMessage(val message: String, val type: FlashMessageType)
