/*
 * Reacts only to CommunicationCheckoutForbiddenException, calling the listener on the main looper
 * one second later; any other throwable is ignored, and the default listener does nothing.
 */
package pl.cysator.answer.ui.common.errorhandler

import android.os.Handler
import android.os.Looper
import pl.cysator.answer.communication.errors.CommunicationCheckoutForbiddenException

class CheckoutErrorViewHandler(
    private val checkoutForbiddenListener: () -> Unit = {}
) : ErrorViewHandler {
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is CommunicationCheckoutForbiddenException -> Handler(Looper.getMainLooper()).postDelayed({
                checkoutForbiddenListener()
            }, 1000)
        }
    }
}
