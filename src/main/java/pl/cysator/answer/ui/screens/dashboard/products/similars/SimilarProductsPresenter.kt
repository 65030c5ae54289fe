/*
 * Requests the similar products for productId on the first attach, or whenever no list has loaded
 * yet. The result goes to the view, and each fresh load sends a list-viewed analytics event. While
 * a view is attached, the presenter follows the checkout clipboard stream: the latest item ids are
 * passed along with the products and pushed to the view on every change. Taps open product details
 * and send a selected-product event for that product.
 */
package pl.cysator.answer.ui.screens.dashboard.products.similars

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsListType
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor

/**
 * Loads the products similar to one product. Loaded products are cached, so re-attaching a view
 * shows them again without a new request.
 */
class SimilarProductsPresenter(
    private val productId: Int,
    private val listType: FirebaseAnalyticsListType,
    private val coreExecutor: CoreExecutor,
    private val checkoutExecutor: CheckoutExecutor,
    private val analyticsExecutor: AnalyticsExecutor
) : MvpPresenterImp<SimilarProductsMvp.SimilarProductsView>(), SimilarProductsMvp.SimilarProductsPresenter {

    /**
     * Stays null until a load succeeds. An error leaves it null, so the next attach sends the
     * request again.
     */
    private var products: List<Product>? = null
    /**
     * Starts empty until the clipboard stream emits. It is kept across detach, so a re-shown
     * cached list still carries the last known ids.
     */
    private var favoriteProductIds = listOf<Int>()
    /**
     * Replaced on every attach and disposed on detach, so only one clipboard subscription runs per
     * attached view.
     */
    private var clipboardDisposable: Disposable? = null

    private fun requestSimilarProducts() {
        showLoadingDialog()
        execute(
            coreExecutor.getSimilarProducts(productId),
            Consumer(::onSimilarProductsLoaded),
            Consumer(::onSimilarProductsError)
        )
    }

    /**
     * The list is cached before anything else, so a later attach can reuse it. Analytics run even
     * if the view has gone, but only for fresh loads and never for a cached re-show.
     */
    private fun onSimilarProductsLoaded(products: List<Product>) {
        this.products = products
        hideLoadingDialog()
        showProducts(products)
        trackProductsListViewed(products)
    }

    private fun onSimilarProductsError(error: Throwable) {
        hideLoadingDialog()
        if (isViewAttached) {
            view.showNoProductsMessage()
        }
    }

    private fun showProducts(products: List<Product>) {
        if (!isViewAttached) {
            return
        }
        // An empty result shows the same message as a failed request.
        if (products.isNotEmpty()) {
            view.showProducts(products, favoriteProductIds)
        } else {
            view.showNoProductsMessage()
        }
    }

    private fun subscribeToClipboard() {
        // Errors from the clipboard stream are ignored; the last known ids stay in place.
        clipboardDisposable = execute(
            checkoutExecutor.clipboardItemIdsObservable,
            Consumer(::onClipboardChanged),
            Consumer { }
        )
    }

    private fun onClipboardChanged(favoriteProductIds: List<Int>) {
        this.favoriteProductIds = favoriteProductIds
        if (isViewAttached) {
            view.updateFavoriteProducts(favoriteProductIds)
        }
    }

    private fun trackProductsListViewed(products: List<Product>) {
        // Keys are zero-based list positions, e.g. products [A, B] give {0: A, 1: B}.
        val productsPositionsMap = products.mapIndexed { index, product -> index to product }.toMap()
        analyticsExecutor.sendProductsNewListViewedEvent(listType.typeName, listType.typeName, productsPositionsMap, null, null)
        analyticsExecutor.sendProductsListNotPaginatedViewedEvent(listType.typeName)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // showProducts returns Unit, which is non-null, so the elvis branch runs only while
        // products is null. A cached list is shown without the loading dialog.
        products?.let { showProducts(it) } ?: requestSimilarProducts()
        subscribeToClipboard()
    }

    override fun onViewDetached() {
        // Disposal happens only while the subscription is still live. The next attach creates a
        // fresh subscription.
        if (clipboardDisposable?.isDisposed == false) clipboardDisposable?.dispose()
        super.onViewDetached()
    }

    override fun onProductClick(productId: Int) {
        // With products [5, 7], tapping 7 passes ids [5, 7] to the view and sends the selected
        // event for product 7. An id that is not in the list still opens details, but no event is
        // sent.
        val loadedProducts = products.orEmpty()
        if (isViewAttached) {
            view.showProductDetails(productId, loadedProducts.map { it.id })
        }
        loadedProducts.find { it.id == productId }?.let { product ->
            analyticsExecutor.sendProductSelectedEvent(listType.typeName, product, null)
        }
    }
}
