/*
 * Routes a loaded product details response into the feature's toggle logic, which chooses between
 * adding the product directly and asking for a variant choice.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

import pl.cysator.answer.communication.internal.model.ProductDetailsResponse

internal class ProductDetailsLoadedHandler(private val feature: FavoriteProductsPresentationFeature) :
    (ProductDetailsResponse) -> Unit {
    override fun invoke(response: ProductDetailsResponse) = feature.onProductDetailsLoadedForFavoriteToggle(response)
}
