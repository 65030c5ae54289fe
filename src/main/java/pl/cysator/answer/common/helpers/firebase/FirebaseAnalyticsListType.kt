/*
 * Classifies a product query into a list type and builds the list id and name reported for it.
 * resolveListType checks the query's fields in a fixed order and takes the first match.
 * getProductListId appends the pseudocategory slug for RAW_ITEM_URL and the category slug for
 * CATEGORY, while getProductListName appends only the pseudocategory slug, so a category listing
 * gets a bare "Category" name.
 */
package pl.cysator.answer.common.helpers.firebase

import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

enum class FirebaseAnalyticsListType(val typeName: String) {
    BANNERS("Banners"),
    LATEST("New"),
    SALE("Sale"),
    BRAND("Brand listing"),
    SPORT("Sport"),
    PREMIUM("Premium"),
    CATEGORY("Category"),
    SEARCH_RESULT("Search results"),
    RAW_ITEM_URL("Custom category"),
    HP_PROMO_SLIDER("HP Promo slider"),
    EXTENDED_PRODUCTS_SLIDER("Extended Slider"),
    SEARCH_BY_IMAGE("Image search"),
    SEARCH_WIDGET("Search results - widget"),
    RECOMMENDED_PRODUCT("Recommended product - similar screen"),
    RECOMMENDED_PRODUCT_FROM_UNAVAILABLE("Recommended product from unavailable"),
    RECOMMENDED_PRODUCT_PRODUCT_DETAILS("Recommended product - product detail"),
    OUTFIT_PAGE("Outfit page"),
    ;

    companion object {
        fun getProductListId(product: ProductQueryModel): String {
            val listType = resolveListType(product)

            return when (listType) {
                // Example: a raw item with pseudocategorySlug "summer" gives "Custom category -
                // summer"; a null slug is concatenated as the text "null".
                RAW_ITEM_URL -> listType.typeName + " - " + product.pseudocategorySlug
                CATEGORY -> listType.typeName + " - " + product.categorySlug
                else -> listType.typeName
            }
        }

        fun getProductListName(product: ProductQueryModel): String {
            val listType = resolveListType(product)

            return when (listType) {
                RAW_ITEM_URL -> listType.typeName + " - " + product.pseudocategorySlug
                else -> listType.typeName
            }
        }

        private fun resolveListType(product: ProductQueryModel): FirebaseAnalyticsListType {
            // Order settles overlaps: a query with both a brand name and isSaleLink true becomes
            // BRAND, and a pseudocategory slug without isRawItemType true becomes BANNERS.
            // Nullable flags count only when exactly true.
            return when {
                product.isRawItemType == true -> RAW_ITEM_URL
                product.urlParams != null || product.pseudocategorySlug != null -> BANNERS
                product.brandName != null -> BRAND
                product.isSaleLink == true -> SALE
                product.isSportLink == true -> SPORT
                product.isLatest == true -> LATEST
                product.isPremiumLink == true -> PREMIUM
                product.searchQuery != null -> SEARCH_RESULT
                else -> CATEGORY
            }
        }
    }
}
