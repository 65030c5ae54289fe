/*
 * Collects the string keys, and a few fixed values, used as analytics event parameter names,
 * grouped by feature: user group, filters and sorting, deep link attribution, login and
 * registration, search, checkout, wishlist, club points, platform and product cards. Only the
 * string values matter to whatever reads the events, so renaming a constant is harmless while
 * changing its text changes the reported key. Two helpers turn booleans into the fixed text
 * values.
 */
package pl.cysator.answer.common.helpers.firebase

class FirebaseAnalyticsCustomParams {
    companion object {
        const val USER_GROUP = "user_group"

        const val FILTER_SELECTED_SORTING_OPTION = "sort_option"
        const val FILTER_SELECTION_COUNT = "total_selected_filters"
        /**
         * A format pattern rather than a finished key: String.format with an item name such as
         * "brand" yields "selected_brand".
         */
        const val FILTER_SELECTED_ITEM = "selected_%s"
        const val DEEPLINK_UTM_CAMPAIGN = "campaign"
        const val DEEPLINK_UTM_CONTENT = "content"
        const val DEEPLINK_UTM_TERM = "term"
        const val DEEPLINK_SOURCE = "source"
        const val DEEPLINK_MEDIUM = "medium"
        const val DEEPLINK_GCLID = "gclid"
        const val DEEPLINK_REFERRER = "referrer"
        const val DEEPLINK_LANDING_URL = "landing_url"

        const val REGISTRATION_SOURCE_VIEW = "registration_location"
        const val LOGIN_SOURCE_VIEW = "login_location"

        const val PRODUCT_ID = "product_id"

        const val VIDEO_SCREEN = "video_screen"
        const val DASHBOARD_DRAWER_ITEM = "menu_element"

        const val SEARCH_PHRASE = "search_phrase"
        const val SEARCH_HISTORY_PHRASE = "history_search_phrase"
        const val SEARCH_CATEGORY_NAME = "cat_name"

        const val CLICK_LOCATION = "click_location"
        const val PROMO_CODE_COPY_LOCATION = "promo_code_copy_location"

        const val CHECKOUT_INTERACTION_EVENT = "checkout_interaction_event"
        const val CHECKOUT_STEP = "progress_bar_step"
        const val CHECKOUT_SUMMARY_EDIT_SECTION = "edit_section"
        /**
         * These checkout keys are camelCase while most others are snake_case; keep each string
         * exactly as written.
         */
        const val ORDER_COUNT = "orderCount"
        const val EMAIL_HASH = "emailHash"
        const val EMAIL_HASH_SHA_256 = "emailHashSHA256"
        const val DELIVERY_METHOD = "deliveryMethod"
        const val PAYMENT_METHOD = "paymentMethod"
        const val PAYMENT_COST = "paymentCost"
        const val CHECKBOX_STATUS = "checkbox_status"

        const val ADD_TO_WISHLIST_SOURCE = "add_to_wishlist_location"
        const val SELECTED_COLOR = "selected_color"
        const val SELECTED_COLOR_SOURCE = "selected_color_section"
        const val SELECTED_INFO = "selected_info"

        const val ANSWEAR_CLUB_POINTS = "points"
        const val USED_AC_POINTS = "usedAnswearClubPoints"

        const val VIEW = "view"

        /**
         * Mixed case is part of the key and must match exactly.
         */
        const val EXTERNAL_ID = "external_ID"

        /**
         * USER_PLATFORM_KEY is the key, and the next two constants are its possible values.
         */
        const val USER_PLATFORM_KEY = "platform"
        const val USER_PLATFORM_ANDROID = "Android"
        const val USER_PLATFORM_HUAWEI = "Huawei"

        const val USER_TYPE = "user_type"

        const val SELECTION_FILTER_SEARCH_NAME = "filter_search_name"
        const val VISIBLE_ELEMENTS = "visible_elements"

        const val PRODUCT_LARGE_BADGE_POSITION = "flashcard_position"
        const val PRODUCT_LARGE_BADGE_LINK_NAME = "flashcard_link_name"

        const val PRODUCT_SWIPE_DIRECTION = "swipe_direction"

        /**
         * Returns "check" for true and "uncheck" for false.
         */
        fun getCheckboxState(isChecked: Boolean) = if (isChecked) "check" else "uncheck"

        /**
         * Returns "logged in" for true and "not logged in" for false.
         */
        fun getUserType(isLoggedIn: Boolean) =
            if (isLoggedIn) "logged in" else "not logged in"
    }
}
