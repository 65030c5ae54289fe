/*
 * Keeps a view's favorite state in step with the checkout clipboard and turns each favorite toggle
 * into an add, a remove or a variant-selection request. Enabling the feature subscribes to the
 * clipboard id stream, and each emission replaces the cached favoriteVariantIds and is forwarded
 * to responders. Toggle decisions read that cached list. Adding a product that is not yet a
 * favorite first loads its details, which stay in currentProduct until a successful add sends an
 * analytics event and clears it. Add and remove outcomes reach responders through the small
 * notifier objects, and failures come back into the feature through the handler objects in this
 * package.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.communication.internal.model.DetailedProduct
import pl.cysator.answer.communication.internal.model.ProductDetailsResponse
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.feature.base.BasePresentationFeature

/**
 * VariantSelectionRequiredNotifier reads preferences and showSizeTableInfo when it builds the
 * responder callback. analyticsSource is a mutable tag passed with the added-to-favourite
 * analytics event and may stay null.
 */
class FavoriteProductsPresentationFeature(
    val preferences: AnswearPreferences,
    private val checkoutExecutor: CheckoutExecutor,
    private val coreExecutor: CoreExecutor,
    private val analyticsExecutor: AnalyticsExecutor,
    var analyticsSource: String? = null,
    val showSizeTableInfo: Boolean = false
) : BasePresentationFeature<FavoriteProductsPresentationResponder>() {

    /**
     * Holds the last ids emitted by the clipboard stream. It is empty until the first emission, so
     * before then no product counts as a favorite.
     */
    private var favoriteVariantIds: List<Int> = emptyList()
    /**
     * Holds the product whose details were loaded for a toggle. An add reads it for analytics, and
     * it is reset to null only when an add succeeds.
     */
    private var currentProduct: DetailedProduct? = null

    override fun onEnabled() {
        observeClipboardIds()
    }

    /**
     * Clipboard errors go to NoOpErrorHandler, so a failing stream leaves the cached ids unchanged
     * and responders are not told.
     */
    private fun observeClipboardIds() = execute(
        checkoutExecutor.clipboardItemIdsObservable,
        ::onFavoriteProductsChanged,
        NoOpErrorHandler
    )

    internal fun onFavoriteProductsChanged(ids: List<Int>) {
        // Each emission replaces the cache wholesale rather than being merged, and responders then
        // receive the full list.
        favoriteVariantIds = ids
        notifyResponders(FavoriteProductsChangedNotifier(ids))
    }

    /**
     * Toggle product favorite state. Jeśli przedmiot jest już w liście ulubionych,
     * to go usuwamy. W przeciwnym razie pobieramy dane o produkcie i jeśli posiada tylko jeden wariant rozmiaru, to
     * od razu go dodajemy do ulubionych. W przeciwnym wypadku responder jest proszony o wybranie interesującego
     * wariantu.
     */
    fun toggleProductFavoriteState(productId: Int, variantIds: List<Int>) {
        // A single shared id is enough, e.g. cache [5, 7] and variantIds [3, 7] gives true, so the
        // remove path is taken.
        val isFavorite = variantIds.any(favoriteVariantIds::contains)
        if (isFavorite) {
            removeProductFromFavorite(variantIds)
        } else {
            // Detail load failures go to EmptyErrorHandler, so no responder is told and the toggle
            // has no visible effect.
            loadProductDetails(productId, ProductDetailsLoadedHandler(this), EmptyErrorHandler)
        }
    }

    internal fun onProductDetailsLoadedForFavoriteToggle(response: ProductDetailsResponse) {
        // A response without a product is dropped, and no notification is sent.
        response.product?.let {
            currentProduct = it
            when {
                // With exactly one size variant there is nothing to choose. Zero or several
                // variants fall through to the selection branch.
                it.baseProduct.sizeVariants.size == 1 ->
                    addProductVariantsToFavorite(listOf(it.baseProduct.sizeVariants[0].variationId))
                else -> {
                    // Responders are notified before the hint counter is raised.
                    notifyResponders(VariantSelectionRequiredNotifier(it, this))
                    incrementNotifyHintIfAnyUnavailable(it)
                }
            }
        }
    }

    fun requestFavoriteProductIds() {
        // Re-sends the cached ids on demand without querying the checkout layer.
        notifyResponders({ it.onFavoriteProductsChanged(favoriteVariantIds) })
    }

    /**
     * The analytics event on success uses whatever product the last detail load stored, or nothing
     * is sent if currentProduct is null.
     */
    fun addProductVariantsToFavorite(variantIds: List<Int>) {
        execute(
            checkoutExecutor.addProductToClipboard(variantIds),
            { onProductVariantsAddToFavoriteSuccess(variantIds) },
            AddToFavoriteErrorHandler(this)
        )
    }

    fun removeProductFromFavorite(variantIds: List<Int>) {
        // Only ids already cached as favorites are sent, e.g. cache [5, 7] and input [3, 7]
        // removes just [7]. The success callback reports this filtered list, not the input.
        val removeVariants = variantIds.filter { favoriteVariantIds.contains(it) }
        execute(
            checkoutExecutor.removeProductsFromClipboard(removeVariants),
            { onProductVariantsRemoveFromFavoriteSuccess(removeVariants) },
            RemoveFromFavoriteErrorHandler(this)
        )
    }

    internal fun onProductVariantsAddToFavoriteError(error: Throwable) {
        notifyResponders(AddToFavoriteErrorNotifier(error))
    }

    private fun onProductVariantsAddToFavoriteSuccess(variants: List<Int>) {
        // The event describes the loaded product, not the variant ids, and it is sent before
        // currentProduct is cleared.
        currentProduct?.let { analyticsExecutor.sendProductAddedToFavouriteEvent(it.baseProduct, analyticsSource) }
        currentProduct = null
        notifyResponders(AddToFavoriteSuccessNotifier(variants))
    }

    internal fun onProductVariantsRemoveFromFavoriteError(error: Throwable) {
        notifyResponders(RemoveFromFavoriteErrorNotifier(error))
    }

    private fun onProductVariantsRemoveFromFavoriteSuccess(variants: List<Int>) {
        notifyResponders(RemoveFromFavoriteSuccessNotifier(variants))
    }

    private fun incrementNotifyHintIfAnyUnavailable(product: DetailedProduct) {
        // A view is counted when at least one size variant cannot be bought, e.g. a stored count
        // of 2 becomes 3.
        if (product.baseProduct.sizeVariants.any { !it.isAvailableForBuy }) {
            preferences.setProductNotifyViewsCount(preferences.getProductNotifyViewsCount() + 1)
        }
    }

    /**
     * Fetches product details from coreExecutor and hands the result and any failure to the given
     * callbacks through execute.
     */
    private fun loadProductDetails(productId: Int,
                                   onSuccess: (ProductDetailsResponse) -> Unit,
                                   onError: (Throwable) -> Unit) =
        execute(coreExecutor.getProduct(productId), onSuccess, onError)
}
