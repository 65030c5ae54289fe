/*
 * Overrides only the not-logged-in callback of the availability responder and hands the log-in
 * request to the fragment listener, which may be null.
 */
package pl.cysator.answer.ui.commonresponders.productavailability

import android.os.Bundle
import pl.cysator.answer.common.FragmentActions
import pl.cysator.answer.common.callbacks.FragmentCommunicationListener
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.ui.feature.productnotify.ProductAvailabilityNotifyPresentationResponder

/**
 * Asking for an availability notification needs a logged-in user: a guest is sent to the log-in,
 * with the message telling why.
 */
class ProductAvailabilityNotificationLoginResponder(
    private val messagesProvider: AnswearMessagesProvider,
    private val fragmentCommunicationListener: FragmentCommunicationListener?
) : ProductAvailabilityNotifyPresentationResponder() {

    override fun onUserNotLoggedIn() {
        // With a null listener nothing happens. The message text comes from the messages provider
        // by its key and goes into the bundle under MESSAGE_KEY.
        fragmentCommunicationListener?.onFragmentAction(FragmentActions.SHOW_LOGIN, Bundle().apply {
            putString(MESSAGE_KEY, messagesProvider.getActionMessage("PRODUCTAVAILABILITY_LOGIN_MESSAGE"))
        })
    }

    private companion object {
        const val MESSAGE_KEY = "message_key"
    }
}
