/*
 * Carries the variant ids that were just added and reports them to the responder it is invoked
 * with.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

internal class AddToFavoriteSuccessNotifier(private val ids: List<Int>) :
    (FavoriteProductsPresentationResponder) -> Unit {
    override fun invoke(responder: FavoriteProductsPresentationResponder) =
        responder.onProductVariantsAddToFavoriteSuccess(ids)
}
