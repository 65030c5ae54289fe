/*
 * Callbacks for availability notifications: a registered variant with a list of variation ids, a
 * failure, or a user who must log in first.
 */
package pl.cysator.answer.ui.feature.productnotify

import pl.cysator.answer.ui.feature.base.BasePresentationResponder

/**
 * A responder overrides only the results it shows.
 */
abstract class ProductAvailabilityNotifyPresentationResponder : BasePresentationResponder {

    open fun onProductVariantNotificationRegistered(variantId: Int, productVariationIds: List<Int>) {}

    open fun onProductVariantNotificationError(error: Throwable) {}

    open fun onUserNotLoggedIn() {}
}
