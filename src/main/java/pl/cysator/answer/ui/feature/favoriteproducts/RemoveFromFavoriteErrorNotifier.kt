/*
 * Carries one remove-from-favorite failure and hands that error to the responder it is invoked
 * with.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

internal class RemoveFromFavoriteErrorNotifier(private val error: Throwable) :
    (FavoriteProductsPresentationResponder) -> Unit {
    override fun invoke(responder: FavoriteProductsPresentationResponder) =
        responder.onProductVariantsRemoveFromFavoriteError(error)
}
