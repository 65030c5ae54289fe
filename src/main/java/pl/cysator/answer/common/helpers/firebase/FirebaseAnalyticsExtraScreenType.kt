/*
 * Pairs each screen category with the display name string held in screenName.
 */
package pl.cysator.answer.common.helpers.firebase

enum class FirebaseAnalyticsExtraScreenType(val screenName: String) {
    HOMEPAGE("Homepage"),
    CATEGORY("Category"),
    BRAND("Brand"),
    PRODUCT_DETAILS("Product Detail"),
    CHECKOUT("Checkout"),
    WISHLIST("Wishlist"),
    ANSWEAR_CLUB("AnswearClub"),
    OTHER("Other"),
}
