/*
 * Holds one product's catalog data, derives path, category, payment and analytics values on every
 * read, and maps itself into the list model used by product lists.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.ProductSizeTableType
import pl.cysator.answer.ui.customviews.productslist.ProductCommonListModel

data class Product(
    val id: Int,
    val frontendId: String,
    val name: String,
    val slug: String,
    val price: ProductPrice,
    val brandName: String,
    val pbbCode: String,
    val thumbnailUrl: String?,
    val color: ProductColor?,
    val sizeVariants: List<ProductSize>,
    val categories: List<ProductCategory>,
    val badges: List<ProductBadge>,
    val isAvailableForBuy: Boolean,
    val source: String?,
    val productSizeTableType: ProductSizeTableType?,
    val onOfferFor30Days: Boolean
) {


    /**
     * For slug "red-shoe" and id 12 this gives "/p/red-shoe-12".
     */
    val productUrl get() = "/p/$slug-$id"
    /**
     * Category names in list order; empty categories give an empty string.
     */
    val categoryPath get() = categories.joinToString(separator = "/") { it.name }
    val amountToPay: Float
        get() = price.pricePaid().amount
    val analyticsProductId: String get() {
        // A null color makes the suffix the text "null", as in "ABC-null".
        return "$pbbCode-${color?.colorPbbCode}"
    }

    fun toProductCommonListModel(): ProductCommonListModel = ProductCommonListModel(
        id,
        sizeVariants.map { it.variationId },
        name,
        thumbnailUrl,
        price,
        badges,
        isAvailableForBuy,
        onOfferFor30Days,
    )
}
