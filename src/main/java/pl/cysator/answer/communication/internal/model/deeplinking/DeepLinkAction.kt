package pl.cysator.answer.communication.internal.model.deeplinking

/**
 * Actions to perform within the app
 */
enum class DeepLinkAction {
    /**
     * Each constant names one in-app destination; DeepLinkConfig pairs it with navigation extras.
     */
    PRODUCTS_LIST,
    /** Navigate to Product Details view */
    PRODUCTS_DETAILS,
    /** Navigate to Static Article view */
    STATIC_ARTICLES,
    /** Navigate to brands Product List view */
    BRAND_PRODUCTS_LIST,
    /** Open Reset Password view */
    RESET_PASSWORD,
    DASHBOARD,
    CONTACT_ANSWEAR,
    OUTFITS,
    OUTFIT_DETAILS,
    CART,
    FAVOURITES,
    WEBVIEW
}
