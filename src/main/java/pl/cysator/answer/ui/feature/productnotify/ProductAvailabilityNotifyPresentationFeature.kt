/*
 * Asks to be told when a product variant comes back in stock and keeps, in memory, the variant ids
 * registered so far. A call to registerForProductAvailability returns at once for a known id,
 * otherwise it logs a click event and checks the session. A logged-out user makes the responders
 * get onUserNotLoggedIn, and a logged-in user has the request sent through the checkout executor.
 * A successful request records the id, logs a registration event and passes the updated list to
 * the responders, while a failure goes to them as an error.
 */
package pl.cysator.answer.ui.feature.productnotify

import okhttp3.internal.toImmutableList
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsSourceViewType
import pl.cysator.answer.communication.session.SessionProvider
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.feature.base.BasePresentationFeature

class ProductAvailabilityNotifyPresentationFeature(private val checkoutExecutor: CheckoutExecutor,
                                                   private val sessionProvider: SessionProvider,
                                                   private val analyticsExecutor: AnalyticsExecutor,
                                                   var analyticsSource: FirebaseAnalyticsSourceViewType) : BasePresentationFeature<ProductAvailabilityNotifyPresentationResponder>() {

    /**
     * Ids are added only after a request succeeds, and only this instance holds them.
     */
    private val mutableRegisteredProductVariants = ArrayList<Int>()
    /**
     * Outside callers get the ids as a read-only list, not the backing list.
     */
    val registeredProductVariants: List<Int>
        get() = mutableRegisteredProductVariants.toImmutableList()

    internal fun onProductAvailabilityRegistrationRequestError(error: Throwable) = notifyResponders { it.onProductVariantNotificationError(error) }

    private fun markVariantRegistered(variantId: Int) {
        mutableRegisteredProductVariants.add(variantId)
        analyticsExecutor.sendProductAvailabilityNotificationRegistered(analyticsSource)
        notifyResponders {
            // Responders receive the backing list itself, which already holds the new id.
            it.onProductVariantNotificationRegistered(variantId, mutableRegisteredProductVariants)
        }
    }

    private fun requestVariantRegistration(variantId: Int) = execute(checkoutExecutor.registerForProductAvailabilityNotification(variantId),
            { markVariantRegistered(variantId) }, ::onProductAvailabilityRegistrationRequestError)

    fun registerForProductAvailability(variantId: Int) {
        // Returning before the analytics call means repeat taps on an already-registered variant
        // log no click event.
        if (mutableRegisteredProductVariants.contains(variantId)) return
        analyticsExecutor.sendProductAvailabilityNotificationClickEvent(analyticsSource)
        // The click event is logged whether or not the user is logged in.
        if (sessionProvider.isUserLoggedIn()) requestVariantRegistration(variantId)
        else notifyResponders { it.onUserNotLoggedIn() }
    }
}
