/*
 * Maps a possibly null list of info messages into AppInfoMessages, which is empty when the list is
 * null.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.AppInfoMessages

class NotificationsAPI(
    val productList: List<AppInfoMessageAPI>?
) {
    fun toAppNotificationContainer() = AppInfoMessages(productList.orEmpty().map { it.toAppInfoMessage() })
}
