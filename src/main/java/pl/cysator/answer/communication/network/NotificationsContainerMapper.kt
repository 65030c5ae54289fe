/*
 * Reduces a notifications container response to the app info messages built from its notifications
 * field; no other field of the response is read.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.AppInfoMessages
import pl.cysator.answer.communication.network.model.NotificationsContainerResponseAPI

private object NotificationsContainerMapper : (NotificationsContainerResponseAPI) -> AppInfoMessages {

    override fun invoke(it: NotificationsContainerResponseAPI) = it.notifications.toAppNotificationContainer()

}
