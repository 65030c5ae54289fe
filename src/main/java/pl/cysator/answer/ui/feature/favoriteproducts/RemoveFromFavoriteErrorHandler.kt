/*
 * Routes remove-from-favorite failures back into the feature, which then notifies its responders.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

internal class RemoveFromFavoriteErrorHandler(private val feature: FavoriteProductsPresentationFeature) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) = feature.onProductVariantsRemoveFromFavoriteError(error)
}
