/*
 * Maps a success title and message into SuccessMessage, with a null message becoming empty.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.SuccessMessage

class SuccessMessageResponseAPI(
    val title: String?,
    val message: String?
) {
    fun toMessage() = SuccessMessage(title, message.orEmpty())
}
