/*
 * Carries the variant ids actually removed, already filtered to cached favorites, and reports them
 * to a responder.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

internal class RemoveFromFavoriteSuccessNotifier(private val ids: List<Int>) :
    (FavoriteProductsPresentationResponder) -> Unit {
    override fun invoke(responder: FavoriteProductsPresentationResponder) =
        responder.onProductVariantsRemoveFromFavoriteSuccess(ids)
}
