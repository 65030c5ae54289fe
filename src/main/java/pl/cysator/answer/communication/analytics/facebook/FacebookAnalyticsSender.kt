/*
 * Sends shopping events to Facebook through an injected AppEventsLogger, passing a numeric value
 * and a parameter bundle built by FacebookAnalyticsParameterMapper. Checkout steps use the cart's
 * amount to pay, product events use a product price, and the purchase goes through logPurchase
 * with an explicit currency. refreshUserConsents maps the analytics and ads consent flags to
 * static FacebookSdk switches, not to settings on this logger.
 */
package pl.cysator.answer.communication.analytics.facebook

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.analytics.BaseAnalyticsSenderService
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel
import java.math.BigDecimal
import java.util.Currency

class FacebookAnalyticsSender(
    private val resourceProvider: ResourceProvider,
    private val fbEventsLogger: AppEventsLogger,
    private val gson: Gson,
    private val preferences: AnswearPreferences
) : BaseAnalyticsSenderService() {
    private val parameterMapper = FacebookAnalyticsParameterMapper(resourceProvider, gson)

    /**
     * Joins names with ", " and cuts the trailing separator: Card and Cash give "Card, Cash", and
     * an empty list gives an empty string.
     */
    private fun joinPaymentMethodNames(paymentMethods: List<PaymentMethod>) =
        paymentMethods.fold("", { sum, method -> sum + "${method.name}, " }).substringBeforeLast(
            ", "
        )

    override fun refreshUserConsents() {
        FacebookSdk.setAutoLogAppEventsEnabled(preferences.userConsentAnalytics)
        FacebookSdk.setAdvertiserIDCollectionEnabled(preferences.userConsentAds)
    }

    /**
     * The address step and the payment step below share the cart bundle and value and differ only
     * in event name.
     */
    override fun sendCheckoutAddressStepEvent(cart: Cart) {
        fbEventsLogger.logEvent(
            AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
            cart.amountToPay.amount.toDouble(),
            parameterMapper.createCartEventParametersBundle(cart)
        )
    }

    override fun sendCheckoutPaymentStepEvent(cart: Cart) {
        fbEventsLogger.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO,
            cart.amountToPay.amount.toDouble(),
            parameterMapper.createCartEventParametersBundle(cart)
        )
    }

    override fun sendProductAddedToCartEvent(product: Product) {
        fbEventsLogger.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            product.price.pricePaid().amount.toDouble(),
            parameterMapper.createProductEventParametersBundle(product)
        )
    }

    override fun sendProductAddedToFavouriteEvent(product: Product, source: String?) {
        fbEventsLogger.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST,
            product.price.pricePaid().amount.toDouble(),
            parameterMapper.createProductEventParametersBundle(product)
        )
    }

    /**
     * Unlike the cart and wishlist events, the viewed value is product.amountToPay rather than the
     * paid price.
     */
    override fun sendProductViewedEvent(product: Product) {
        fbEventsLogger.logEvent(
            AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
            product.amountToPay.toDouble(),
            parameterMapper.createProductEventParametersBundle(product)
        )
    }

    /**
     * Shares the viewed-content event name with single product views; only listName is sent, while
     * listId, the products and the query are not used.
     */
    override fun sendProductsListViewedEvent(
        listName: String,
        listId: String,
        productsMap: Map<Int, Product>,
        queryModel: ProductQueryModel?
    ) {
        fbEventsLogger.logEvent(
            AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
            parameterMapper.createProductsListEventParametersBundle(listName)
        )
    }

    override fun sendPurchaseCompleteEvent(
        value: Float,
        transactionId: String,
        deliveryCost: Float,
        deliveryName: String,
        paymentMethods: List<PaymentMethod>,
        cart: Cart
    ) {
        // A cart with no currency passes an empty code, for which Currency.getInstance throws
        // IllegalArgumentException; transactionId and deliveryCost are not sent.
        fbEventsLogger.logPurchase(
            BigDecimal.valueOf(value.toDouble()),
            Currency.getInstance(cart.currency?.code ?: ""),
            parameterMapper.createPurchaseCompletedEventParametersBundle(
                deliveryName,
                joinPaymentMethodNames(paymentMethods),
                cart
            )
        )
    }
}
