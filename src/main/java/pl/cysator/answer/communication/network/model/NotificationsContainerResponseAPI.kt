/*
 * Unwraps the notifications object and maps it through NotificationsAPI.
 */
package pl.cysator.answer.communication.network.model

class NotificationsContainerResponseAPI(
    val notifications: NotificationsAPI
) {
    fun toNotificationContainer() = notifications.toAppNotificationContainer()
}
