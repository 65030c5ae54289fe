/*
 * Callbacks for an add-to-cart attempt: success, failure, or a product whose variant must be
 * chosen first, with an optional default variation id and a notify-hint flag.
 */
package pl.cysator.answer.ui.feature.addtocart

import pl.cysator.answer.communication.internal.model.DetailedProduct
import pl.cysator.answer.ui.feature.base.BasePresentationResponder

/**
 * A responder overrides only the results it shows.
 */
abstract class AddToCartPresentationResponder : BasePresentationResponder {

    open fun onAddToCartSuccess() {}

    open fun onAddToCartError(error: Throwable) {}

    open fun onVariantSelectionRequired(product: DetailedProduct, defaultVariationId: Int?, showNotifyHint: Boolean) {}
}
