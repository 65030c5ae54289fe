/*
 * Adds a product to the cart in one or two steps. It loads the product's details first, then
 * either adds its only size variant straight to the cart or asks the responders to pick a variant.
 * A picked variant comes back through addProductVariantToCart, which calls checkout. On success it
 * sends an analytics event and tells the responders. Both steps report their failures through the
 * same responder error callback.
 */
package pl.cysator.answer.ui.feature.addtocart

import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.communication.internal.model.DetailedProduct
import pl.cysator.answer.communication.internal.model.ProductDetailsResponse
import pl.cysator.answer.communication.internal.model.usertracking.UserTrace
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.feature.base.BasePresentationFeature

class AddToCartPresentationFeature(
        private val preferences: AnswearPreferences,
        private val checkoutExecutor: CheckoutExecutor,
        private val coreExecutor: CoreExecutor,
        private val analyticsExecutor: AnalyticsExecutor,
        var userTrace: UserTrace? = null
) : BasePresentationFeature<AddToCartPresentationResponder>() {

    /**
     * Set when product details arrive and cleared when a cart call succeeds or fails. It is only
     * read for the analytics event, so a variant added without an earlier details load sends no
     * event.
     */
    private var selectedProduct: DetailedProduct? = null

    private fun onAddToCartSucceeded() {
        selectedProduct?.let { analyticsExecutor.sendProductAddedToCartEvent(it.baseProduct, userTrace) }
        selectedProduct = null
        notifyResponders { it.onAddToCartSuccess() }
    }

    private fun onAddToCartError(error: Throwable) {
        selectedProduct = null
        notifyResponders { it.onAddToCartError(error) }
    }

    /**
     * Unlike a cart failure, this leaves selectedProduct unchanged.
     */
    private fun onProductDetailsLoadingError(error: Throwable) {
        notifyResponders { it.onAddToCartError(error) }
    }

    private fun showVariantSelection(product: DetailedProduct, defaultVariationId: Int?) {
        notifyResponders { it.onVariantSelectionRequired(product, defaultVariationId, preferences.shouldShowProductNotifyHint()) }
        countNotifyViewIfAvailable(product)
    }

    private fun handleProductDetailsResponse(response: ProductDetailsResponse, defaultVariationId: Int?) {
        // A response without a product stops here, and no responder is notified.
        response.product?.let { product ->
            selectedProduct = product

            val sizeVariants = product.baseProduct.sizeVariants

            // One buyable size variant is added directly. One unbuyable variant, or three buyable
            // ones, leads to variant selection instead.
            if (sizeVariants.size == 1 && sizeVariants[0].isAvailableForBuy) {
                addProductVariantToCart(sizeVariants[0].variationId)
            } else {
                showVariantSelection(product, defaultVariationId)
            }
        }
    }

    // Counts the view only when some size variant cannot be bought, i.e. the notify hint is relevant
    private fun countNotifyViewIfAvailable(product: DetailedProduct) {
        if (product.baseProduct.sizeVariants.any { variant -> !variant.isAvailableForBuy }) {
            // Each selection screen that shows an unbuyable variant raises the stored count by
            // one.
            preferences.productNotifyViewsCount = preferences.productNotifyViewsCount + 1
        }
    }

    /**
     * Does nothing while the feature is disabled, because execute then returns null without
     * subscribing.
     */
    fun addProductToCart(productId: Int, defaultVariationId: Int? = null) {
        coreExecutor.getProduct(productId)
                .run { execute(this, { handleProductDetailsResponse(it, defaultVariationId) }, { onProductDetailsLoadingError(it) }) }
    }

    fun addProductVariantToCart(variantId: Int) {
        checkoutExecutor.addProductToCart(variantId)
                .run { execute(this, { onAddToCartSucceeded() }, { onAddToCartError(it) }) }
    }
}
