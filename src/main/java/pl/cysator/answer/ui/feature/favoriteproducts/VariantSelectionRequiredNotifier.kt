/*
 * Asks a responder to pick a size variant for a product that does not have exactly one variant.
 * The notify-hint flag is read from the feature's preferences each time the notifier is invoked,
 * not when it is built, and is passed with the feature's size-table setting.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

import pl.cysator.answer.communication.internal.model.DetailedProduct

internal class VariantSelectionRequiredNotifier(private val product: DetailedProduct,
                                                private val feature: FavoriteProductsPresentationFeature) :
    (FavoriteProductsPresentationResponder) -> Unit {
    override fun invoke(responder: FavoriteProductsPresentationResponder) =
        responder.onVariantSelectionRequired(
            product,
            feature.preferences.shouldShowProductNotifyHint(),
            feature.showSizeTableInfo
        )
}
