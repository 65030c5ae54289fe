/*
 * Routes add-to-favorite failures back into the feature, which then notifies its responders.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

internal class AddToFavoriteErrorHandler(private val feature: FavoriteProductsPresentationFeature) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) = feature.onProductVariantsAddToFavoriteError(error)
}
