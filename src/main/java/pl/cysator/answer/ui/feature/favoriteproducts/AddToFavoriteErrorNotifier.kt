/*
 * Carries one add-to-favorite failure and hands that same error to the responder it is invoked
 * with.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

internal class AddToFavoriteErrorNotifier(private val error: Throwable) :
    (FavoriteProductsPresentationResponder) -> Unit {
    override fun invoke(responder: FavoriteProductsPresentationResponder) =
        responder.onProductVariantsAddToFavoriteError(error)
}
