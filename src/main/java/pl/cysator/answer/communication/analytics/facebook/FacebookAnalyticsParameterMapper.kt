/*
 * Builds the Bundle payloads that FacebookAnalyticsSender attaches to Facebook app events. Every
 * public builder starts from createBaseParametersBundle, which sets the content type from a string
 * resource, and layers event-specific keys on top; the purchase bundle in turn extends the cart
 * bundle. Product lists are stored as one JSON string produced by the injected Gson from
 * per-product bundles.
 */
package pl.cysator.answer.communication.analytics.facebook

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.google.gson.Gson
import pl.cysator.answer.R
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.Product

class FacebookAnalyticsParameterMapper(
    private val resourceProvider: ResourceProvider,
    private val gson: Gson
) {
    /**
     * Describes one product under the short keys of the companion object, together with the
     * quantity given by the caller.
     */
    private fun createProductBundle(product: Product, quantity: Int): Bundle {
        val productBundle = Bundle()
        productBundle.putString(PRODUCT_ID_PARAM, product.frontendId)
        productBundle.putString(PRODUCT_NAME_PARAM, product.name)
        productBundle.putString(PRODUCT_CATEGORY_PARAM, product.categoryPath)
        productBundle.putString(PRODUCT_BRAND_PARAM, product.brandName)
        productBundle.putInt(PRODUCT_QUANTITY_PARAM, quantity)
        return productBundle
    }

    fun createBaseParametersBundle() = Bundle().apply {
        putString(
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
            resourceProvider.getString(R.string.analytics_content_type)
        )
    }

    fun createCartEventParametersBundle(cart: Cart) = createBaseParametersBundle().apply {
        // A cart without a currency gets an empty code rather than no key.
        putString(AppEventsConstants.EVENT_PARAM_CURRENCY, cart.currency?.code ?: "")
        putInt(
            AppEventsConstants.EVENT_PARAM_NUM_ITEMS,
            cart.items.fold(0, { sum, item -> sum + item.quantity })
        )
        putString(
            AppEventsConstants.EVENT_PARAM_CONTENT,
            gson.toJson(cart.items.map { createProductBundle(it.baseProduct, it.quantity) })
        )
    }

    /**
     * Single-product events always describe the product with quantity 1 and use the currency of
     * the paid price.
     */
    fun createProductEventParametersBundle(product: Product) = createBaseParametersBundle().apply {
        putString(AppEventsConstants.EVENT_PARAM_CURRENCY, product.price.pricePaid().currency.code)
        putString(
            AppEventsConstants.EVENT_PARAM_CONTENT,
            gson.toJson(listOf(createProductBundle(product, 1)))
        )
    }

    fun createProductsListEventParametersBundle(listName: String) =
        createBaseParametersBundle().apply {
            putString("fb_content_name", listName)
        }

    /**
     * Adds coupon, payment and delivery keys to the full cart bundle, so the purchase also carries
     * currency, item count and content.
     */
    fun createPurchaseCompletedEventParametersBundle(
        deliveryName: String,
        paymentMethod: String,
        cart: Cart
    ) = createCartEventParametersBundle(cart).apply {
        putString("fb_content_coupon", cart.promotionCoupon)
        putString("fb_content_payment_method", paymentMethod)
        putString("fb_content_delivery_method", deliveryName)
    }

    companion object {
        private const val PRODUCT_ID_PARAM = "id"
        private const val PRODUCT_NAME_PARAM = "name"
        private const val PRODUCT_CATEGORY_PARAM = "category"
        private const val PRODUCT_BRAND_PARAM = "brand"
        private const val PRODUCT_QUANTITY_PARAM = "quantity"
    }
}
