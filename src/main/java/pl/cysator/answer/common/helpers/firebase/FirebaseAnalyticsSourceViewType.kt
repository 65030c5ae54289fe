/*
 * Maps each source screen to the text name sent with analytics events.
 */
package pl.cysator.answer.common.helpers.firebase

/**
 * The screen an analytics event was sent from, by the name the analytics report it under.
 */
enum class FirebaseAnalyticsSourceViewType(val viewName: String) {
    PRODUCT_LIST("Product list"),
    PRODUCT_DETAILS("Product details"),
    WISHLIST("Wishlist")
}
