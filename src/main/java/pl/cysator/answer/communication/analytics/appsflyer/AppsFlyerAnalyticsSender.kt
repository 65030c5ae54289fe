/*
 * Forwards the app's analytics callbacks to AppsFlyer as in-app events. Each send method builds
 * its event values through AppsFlyerAnalyticsParametersMapper and hands them to appsFlyerLib with
 * the stored context. refreshUserConsents reads the consent flags from preferences to switch
 * tracking off or back on, set the customer id and anonymise the user. None of the event methods
 * reads the consent flags itself.
 */
package pl.cysator.answer.communication.analytics.appsflyer

import android.content.Context
import android.util.Log
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.analytics.BaseAnalyticsSenderService
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.internal.model.Product

class AppsFlyerAnalyticsSender(
    val appsFlyerLib: AppsFlyerLib,
    val context: Context,
    val preferences: AnswearPreferences
) : BaseAnalyticsSenderService() {

    private val parametersMapper = AppsFlyerAnalyticsParametersMapper()

    /**
     * Order matters: withdrawn analytics consent stops the SDK first, and only a stopped SDK with
     * consent granted is restarted. Consent switched off and then on across two calls therefore
     * gives stop(true), and later stop(false) followed by start. The customer id is set only when
     * personalization consent exists and an email hash is stored, and anonymisation is reapplied
     * on every call as the inverse of that consent.
     */
    override fun refreshUserConsents() {
        if (preferences.userConsentPersonalization) {
            val userEmailHash = preferences.userEmailHash
            if (userEmailHash != null) {
                appsFlyerLib.setCustomerUserId(userEmailHash)
            }
        }

        if (!preferences.userConsentAnalytics) {
            appsFlyerLib.stop(true, context)
        }

        if (appsFlyerLib.isStopped && preferences.userConsentAnalytics) {
            appsFlyerLib.stop(false, context)
            appsFlyerLib.start(context)
        }

        appsFlyerLib.anonymizeUser(!preferences.userConsentPersonalization)
    }

    /**
     * Viewing the cart is logged as an initiated checkout; the listener only writes the outcome to
     * the log.
     */
    override fun sendCartViewedEvent(cart: Cart) {
        appsFlyerLib.logEvent(
            context,
            AFInAppEventType.INITIATED_CHECKOUT,
            parametersMapper.createVisitCartParamsMap(cart),
            object : AppsFlyerRequestListener {
                override fun onError(errorCode: Int, errorDescription: String) {
                    Log.i(LOG_TAG, "view cart ERROR: $errorDescription")
                }

                override fun onSuccess() {
                    Log.i(LOG_TAG, "view cart SUCCESS!")
                }
            }
        )
    }

    /**
     * Logged under a custom event name with no values.
     */
    override fun sendFirstPurchaseCompleteEvent() {
        appsFlyerLib.logEvent(context, "af_first_order", null)
    }

    /**
     * Uses the paid price and its currency code with a fixed quantity of one per call.
     */
    override fun sendProductAddedToCartEvent(product: Product) {
        appsFlyerLib.logEvent(
            context,
            AFInAppEventType.ADD_TO_CART,
            parametersMapper.createCartProductEventParamsMap(
                product.frontendId,
                product.categoryPath,
                product.price.pricePaid().amount,
                product.price.pricePaid().currency.code,
                ONE_ITEM_QUANTITY
            )
        )
    }

    /**
     * The source argument is not sent; only the id, category path and paid price reach the event.
     */
    override fun sendProductAddedToFavouriteEvent(product: Product, source: String?) {
        appsFlyerLib.logEvent(
            context,
            AFInAppEventType.ADD_TO_WISH_LIST,
            parametersMapper.createWishlistProductEventParamsMap(
                product.frontendId,
                product.categoryPath,
                product.price.pricePaid().amount,
                product.price.pricePaid().currency.code
            )
        )
    }

    override fun sendProductViewedEvent(product: Product) {
        appsFlyerLib.logEvent(
            context,
            AFInAppEventType.CONTENT_VIEW,
            parametersMapper.createViewProductEventParamsMap(
                product.frontendId,
                product.categoryPath,
                product.price.pricePaid().amount,
                product.price.pricePaid().currency.code
            )
        )
    }

    override fun sendProductsListScreenViewedEvent(listName: String) {
        appsFlyerLib.logEvent(
            context,
            AFInAppEventType.LIST_VIEW,
            parametersMapper.createListViewParamsMap(listName)
        )
    }

    /**
     * Only value, transactionId and the cart are passed on; delivery and payment details are not
     * part of the AppsFlyer event.
     */
    override fun sendPurchaseCompleteEvent(
        value: Float,
        transactionId: String,
        deliveryCost: Float,
        deliveryName: String,
        paymentMethods: List<PaymentMethod>,
        cart: Cart
    ) {
        appsFlyerLib.logEvent(
            context,
            AFInAppEventType.PURCHASE,
            parametersMapper.createPurchaseParamsMap(value, transactionId, cart)
        )
    }

    override fun sendRegistrationCompleteEvent(source: AnalyticsScreenType?) {
        appsFlyerLib.logEvent(context, AFInAppEventType.COMPLETE_REGISTRATION, null)
    }

    companion object {
        private const val LOG_TAG = "AppsFlyerAnalytics"
        private const val ONE_ITEM_QUANTITY = 1
    }
}
