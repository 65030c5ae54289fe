/*
 * Maps each AnalyticsScreenType to the screen name string reported to Firebase. Several screen
 * types collapse into one shared name, and anything unmapped reports as "Other".
 */
package pl.cysator.answer.communication.analytics.firebase

import pl.cysator.answer.communication.analytics.AnalyticsScreenType

class FirebaseScreenTypeConverter {
    companion object {
        fun convertScreenTypeToFirebaseScreenName(screenType: AnalyticsScreenType): String {
            // Any screen type without an entry in screenNames yields "Other", the same name that
            // OTHER maps to explicitly.
            return screenNames.getOrElse(screenType) { "Other"}
        }

        /**
         * Several keys share one value, so a name cannot be turned back into a single type: CART,
         * CHECKOUT and THANK_YOU_PAGE all report as "Checkout".
         */
        private val screenNames = mapOf(
            AnalyticsScreenType.HOMEPAGE to "Homepage",
            AnalyticsScreenType.CATEGORIES_MENU to "Category",
            AnalyticsScreenType.PRODUCT_LIST_CATEGORIES to "Category",
            AnalyticsScreenType.BRANDS to "Brand",
            AnalyticsScreenType.PRODUCT_DETAILS to "Product Detail",
            AnalyticsScreenType.CHECKOUT to "Checkout",
            AnalyticsScreenType.CART to "Checkout",
            AnalyticsScreenType.THANK_YOU_PAGE to "Checkout",
            AnalyticsScreenType.WISHLIST to "Wishlist",
            AnalyticsScreenType.ANSWEAR_CLUB to "AnswearClub",
            AnalyticsScreenType.REFERRAL_PROGRAM to "Referral Program",
            AnalyticsScreenType.OTHER to "Other",
        )


    }
}
