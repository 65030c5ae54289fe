/*
 * Forwards the full current list of favorite variant ids to a responder after a clipboard change.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

internal class FavoriteProductsChangedNotifier(private val ids: List<Int>) :
    (FavoriteProductsPresentationResponder) -> Unit {
    override fun invoke(responder: FavoriteProductsPresentationResponder) = responder.onFavoriteProductsChanged(ids)
}
