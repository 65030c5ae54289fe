/*
 * Holds what one row of a product list needs: identity, variation ids, name, optional image,
 * price, badges and two flags with set defaults.
 */
package pl.cysator.answer.ui.customviews.productslist

import pl.cysator.answer.communication.internal.model.ProductBadge
import pl.cysator.answer.communication.internal.model.ProductPrice

data class ProductCommonListModel(
    val id: Int,
    val variationsIds: List<Int>,
    val name: String,
    val imageUrl: String?,
    val price: ProductPrice,
    val badges: List<ProductBadge> = listOf(),
    val isAvailable: Boolean = true,
    val onOfferFor30Days: Boolean
)
