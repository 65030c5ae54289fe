/*
 * Sends add-to-cart, add-to-wishlist and purchase events to the Facebook App Events logger. All
 * three attach the same parameter bundle, built from string resources plus an item id. Cart and
 * wishlist pass the price as the event value, while a purchase goes through logPurchase with a
 * BigDecimal amount.
 */
package pl.cysator.answer.common.helpers.facebook

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import pl.cysator.answer.R
import pl.cysator.answer.common.BundleBuilder
import pl.cysator.answer.common.helpers.ResourceProvider

class FacebookAnalyticsUtils(
    val appEventsLogger: AppEventsLogger,
    val resourceProvider: ResourceProvider,
) {

    private fun buildEventParams(itemId: String): Bundle = BundleBuilder()
        .putString("fb_content_type", resourceProvider.getString(R.string.analytics_content_type))
        .putString("fb_content_id", itemId)
        .putString("fb_currency", resourceProvider.getString(R.string.analytics_event_iso_format_currency))
        .build()

    fun sendAddToCartEvent(itemId: String, price: Float) {
        appEventsLogger.logEvent(
            "fb_mobile_add_to_cart",
            price.toDouble(),
            buildEventParams(itemId)
        )
    }

    fun sendAddToWishlistEvent(itemId: String, price: Float) {
        appEventsLogger.logEvent(
            "fb_mobile_add_to_wishlist",
            price.toDouble(),
            buildEventParams(itemId)
        )
    }

    fun sendPurchaseEvent(itemIds: List<String>, value: Double) {
        // Currency.getInstance throws if the currency resource is not a valid ISO 4217 code, so
        // that string must stay a real code.
        appEventsLogger.logPurchase(
            BigDecimal.valueOf(value),
            Currency.getInstance(resourceProvider.getString(R.string.analytics_event_iso_format_currency)),
            buildEventParams(itemIds.toString())
        )
    }
}
