/*
 * Callbacks for favourites: the full id list whenever it changes, success or failure of adding or
 * removing variants with the ids involved, and a product that needs a variant choice, flagged for
 * the notify hint and size table info.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

import pl.cysator.answer.communication.internal.model.DetailedProduct
import pl.cysator.answer.ui.feature.base.BasePresentationResponder

/**
 * A responder overrides only the results it shows.
 */
abstract class FavoriteProductsPresentationResponder : BasePresentationResponder {

    open fun onFavoriteProductsChanged(ids: List<Int>) {}

    open fun onProductVariantsAddToFavoriteSuccess(ids: List<Int>) {}

    open fun onProductVariantsAddToFavoriteError(error: Throwable) {}

    open fun onProductVariantsRemoveFromFavoriteSuccess(ids: List<Int>) {}

    open fun onProductVariantsRemoveFromFavoriteError(error: Throwable) {}

    open fun onVariantSelectionRequired(product: DetailedProduct, showNotifyHint: Boolean, showSizeTableInfo: Boolean) {}
}
