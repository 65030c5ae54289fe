/*
 * Maps analytics screen types and product queries to MPulse view group names. The companion holds
 * two overloads. The enum overload looks the type up in a fixed table, and the query overload
 * chooses between the search-result and category listing names.
 */
package pl.cysator.answer.communication.analytics.mpulse

import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.analytics.AnalyticsScreenType.*
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

class MPulseScreenTypeConverter {
    companion object {
        /**
         * A null screenType, or a type with no entry in screenTypeNames, yields null.
         */
        fun convertToViewGroupName(screenType: AnalyticsScreenType?): String? = screenTypeNames[screenType]

        /**
         * Any non-null searchQuery, even an empty one, gives "listing_search_result"; only a null
         * one gives "listing_category".
         */
        fun convertToViewGroupName(productQueryModel: ProductQueryModel): String =
            if (productQueryModel.searchQuery != null) {
                "listing_search_result"
            } else {
                "listing_category"
            }

        /**
         * PRODUCT_LIST_SEARCH_RESULT maps to the same string as the search branch above, so both
         * overloads report a search listing under one group.
         */
        private val screenTypeNames =
            mapOf(
                HOMEPAGE to "dashboard",
                CATEGORIES_MENU to "menu",
                BRANDS to "brands",
                PRODUCT_DETAILS to "Product",
                PRODUCT_LIST_SEARCH_BY_IMAGE to "listing_search_by_image",
                PRODUCT_LIST_SEARCH_RESULT to "listing_search_result",
                PRODUCT_LIST_SIMILAR_PRODUCTS to "listing_similar_products",
                TECHNICAL_BREAK to "technical_break",
                SERVER_DOWN to "server_down",
                UPDATE_REQUIRED to "update",
                SEARCH_WIDGET to "search_widget",
                WEBVIEW to "webview",
                USER_ACCOUNT to "user_account",
                SETTINGS to "settings",
                OUTFIT to "outfit",
                ADDITIONAL_INFO to "additional_informations",
                CONTACT to "contact",
                CHECKOUT to "checkout",
                CART to "cart",
                THANK_YOU_PAGE to "thankyou_page",
                WISHLIST to "wishlist",
                ANSWEAR_CLUB to "answear_club",
                REFERRAL_PROGRAM to "together_better",
            )
    }
}
