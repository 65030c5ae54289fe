/*
 * Turns products and carts into the parameter maps that AppsFlyer in-app events take. The
 * single-product maps share one four-entry base from createProductParamsMap, and the cart variant
 * adds a quantity to it. The cart and purchase maps hold the cart's lines, and the purchase map
 * adds revenue and order id on a copy.
 */
package pl.cysator.answer.communication.analytics.appsflyer

import pl.cysator.answer.communication.internal.model.Cart

/**
 * Builds the parameter maps of the in-app events, under the parameter names the attribution
 * service defines.
 */
class AppsFlyerAnalyticsParametersMapper {

    /**
     * Returns a new mutable HashMap each time, so callers can add keys without affecting any other
     * map.
     */
    private fun createProductParamsMap(
        productId: String,
        category: String,
        price: Float,
        currency: String
    ): MutableMap<String, Any> = hashMapOf(
        CONTENT_ID to productId,
        CONTENT_TYPE to category,
        PRICE to price,
        CURRENCY to currency
    )

    fun createCartProductEventParamsMap(
        productId: String,
        category: String,
        price: Float,
        currency: String,
        quantity: Int
    ): Map<String, Any> = createProductParamsMap(productId, category, price, currency).apply {
        // Quantity goes into the new base map, which is then exposed only as a read-only Map.
        put(QUANTITY, quantity)
    }

    fun createWishlistProductEventParamsMap(
        productId: String,
        category: String,
        price: Float,
        currency: String
    ): Map<String, Any> = createProductParamsMap(productId, category, price, currency)

    fun createViewProductEventParamsMap(
        productId: String,
        category: String,
        price: Float,
        currency: String
    ): Map<String, Any> = createProductParamsMap(productId, category, price, currency)

    fun createListViewParamsMap(listName: String): Map<String, Any> = hashMapOf(CONTENT_LIST to listName)

    /**
     * The cart's lines as parallel lists of product ids, quantities and unit prices.
     */
    fun createVisitCartParamsMap(cart: Cart): Map<String, Any> = hashMapOf(
        CONTENT_ID to cart.items.map { it.baseProduct.frontendId },
        QUANTITY to cart.items.map { it.quantity },
        PRICE to cart.items.map { it.baseProduct.amountToPay },
        CURRENCY to (cart.currency?.code ?: "")
    )

    /**
     * The visit-cart map is copied before revenue and order id are added, so the two maps stay
     * independent. For a two-line cart the result holds two-element id, quantity and price lists,
     * the currency code (an empty string when the cart has no currency), and the two extra keys.
     */
    fun createPurchaseParamsMap(value: Float, transactionId: String, cart: Cart): Map<String, Any> =
        HashMap(createVisitCartParamsMap(cart)).apply {
            put(REVENUE, value)
            put(ORDER_ID, transactionId)
        }

    companion object {
        /**
         * A changed string would send the value under a different parameter name.
         */
        private const val CONTENT_ID = "af_content_id"
        private const val CONTENT_TYPE = "af_content_type"
        private const val CONTENT_LIST = "af_content_list"
        private const val PRICE = "af_price"
        private const val CURRENCY = "af_currency"
        private const val QUANTITY = "af_quantity"
        private const val REVENUE = "af_revenue"
        private const val ORDER_ID = "af_order_id"
    }
}
