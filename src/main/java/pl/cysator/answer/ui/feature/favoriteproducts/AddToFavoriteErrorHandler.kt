package pl.cysator.answer.ui.feature.favoriteproducts

/**
 * Routes add failures back to the feature, which notifies responders.
 */
internal class AddToFavoriteErrorHandler(private val feature: FavoriteProductsPresentationFeature) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = feature.onProductVariantsAddToFavoriteError(p1)
}
