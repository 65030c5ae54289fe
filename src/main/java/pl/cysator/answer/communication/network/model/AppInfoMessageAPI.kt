/*
 * Copies an app notice's title, background and optional link unchanged into AppInfoMessage.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.AppInfoMessage

class AppInfoMessageAPI(
    val title: String,
    val background: String,
    val url: String?
) {
    fun toAppInfoMessage() = AppInfoMessage(title, background, url)
}
