package pl.cysator.answer.communication.network.luigisbox.model

/**
 * Product object used in analytics events
 * @param title Product name
 * @param type Product type
 * @param url Product URL
 * @param position Product position in screen
 * @param price Product price
 */
class LuigisBoxAnalyticsProduct(var title: String = "",
                                var type: String = "item",
                                var url: String = "",
                                var position: Int = 0,
                                var price: Float? = null
)
