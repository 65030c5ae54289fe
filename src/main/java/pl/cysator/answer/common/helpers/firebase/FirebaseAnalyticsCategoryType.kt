/*
 * Maps a product query to the category label reported to analytics, with typeName as the label
 * text.
 */
package pl.cysator.answer.common.helpers.firebase

import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

enum class FirebaseAnalyticsCategoryType(val typeName: String) {
        BANNERS("banners"),
        LATEST("new"),
        SALE("sale"),
        BRAND("brand"),
        SPORT("sport"),
        PREMIUM("premium"),
        CATEGORY("category");
        companion object {
            fun getCategoryType(product: ProductQueryModel): FirebaseAnalyticsCategoryType {
                // The first matching check wins, so a query with a brand name and isSaleLink true
                // counts as BRAND. The flags count only when exactly true, so null falls through.
                return when {
                    product.urlParams != null || product.pseudocategorySlug != null -> BANNERS
                    product.brandName != null -> BRAND
                    product.isSaleLink == true -> SALE
                    product.isSportLink == true -> SPORT
                    product.isLatest == true -> LATEST
                    product.isPremiumLink == true -> PREMIUM
                    else -> CATEGORY
                }
            }
        }
}
