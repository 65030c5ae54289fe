/*
 * Holds a mutable list of product ids for the details pager and grows it by paging a private copy
 * of the list's query. onViewAttached shows the list at the remembered position, or at the
 * selected product. onPageSelected records the position and sends a swipe event. Near the end of
 * the list it starts a page request, only one at a time. onNextPageLoaded moves the copied
 * pagination on and appends only unseen ids to the view. onColorVersionChanged swaps an id in
 * place, so no position shifts.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.pager

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.math.ceil
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.ProductsListResponse
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

/**
 * Keeps the ids the pager shows. When the pager was opened from a product list, the list's query
 * goes on paging as the user nears the last product, so swiping continues into the next pages.
 */
class ProductDetailsPagerPresenter(
    productIds: List<Int>,
    private val selectedProductId: Int,
    queryModel: ProductQueryModel?,
    private val coreExecutor: CoreExecutor,
    private val analyticsExecutor: AnalyticsExecutor
) : MvpPresenterImp<ProductDetailsPagerMvp.ProductDetailsPagerView>(), ProductDetailsPagerMvp.ProductDetailsPagerPresenter {

    /**
     * With no list the selected product is shown alone.
     */
    private val productIds: MutableList<Int> = productIds.ifEmpty { listOf(selectedProductId) }.toMutableList()

    /**
     * A copy, so paging here does not move the list screen's own query on.
     */
    private val queryModel: ProductQueryModel? = queryModel?.copy()

    /**
     * Null until the first page selection. So the first onPageSelected sends no swipe event, and
     * onViewAttached falls back to the selected product's index; after that, a reattached view
     * reopens on the last page seen.
     */
    private var currentPosition: Int? = null
    /**
     * Null before the first request; isRequestIdle reads it to allow only one request at a time.
     */
    private var nextPageRequest: Disposable? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // indexOf gives -1 when the selected id is not in the list, and coerceAtLeast turns that
        // into the first page.
        val selectedIndex = currentPosition ?: productIds.indexOf(selectedProductId).coerceAtLeast(0)
        view.showProducts(productIds, selectedIndex)
    }

    override fun onPageSelected(position: Int) {
        val previousPosition = currentPosition
        currentPosition = position
        // Selecting the same position again, or the first selection, sends no swipe event. A
        // higher position sends the swipe-left event and a lower one the swipe-right event.
        if (previousPosition != null && previousPosition != position) {
            if (position > previousPosition) {
                analyticsExecutor.sendProductDetailsSwipeLeftEvent()
            } else {
                analyticsExecutor.sendProductDetailsSwipeRightEvent()
            }
        }
        // With 10 ids and a threshold of 3, positions 7, 8 and 9 ask for the next page. A list of
        // 3 or fewer ids asks on every selection.
        if (position >= productIds.size - NEXT_PAGE_THRESHOLD) {
            loadNextPageIfNeeded()
        }
    }

    override fun onColorVersionChanged(oldProductId: Int, newProductId: Int) {
        // A missing old id is ignored. Replacing in place keeps the pager's pages where they are,
        // and later pages are de-duplicated against the new id.
        val index = productIds.indexOf(oldProductId)
        if (index >= 0) {
            productIds[index] = newProductId
        }
    }

    private fun isRequestIdle(): Boolean {
        val request = nextPageRequest
        return request == null || request.isDisposed
    }

    private fun loadNextPageIfNeeded() {
        // Without a list query the ids are fixed and nothing is paged.
        val query = queryModel ?: return
        // While a request is in flight, further calls return at once, so each page is asked for
        // once.
        if (query.pagination.allPagesLoaded() || !isRequestIdle()) {
            return
        }
        // The error consumer does nothing, so a failed page leaves pageToLoad unchanged and the
        // same page is asked for on the next try.
        nextPageRequest = execute(
            coreExecutor.getProducts(query),
            Consumer(::onNextPageLoaded),
            Consumer { }
        )
    }

    /**
     * Ids already shown are skipped, so a product never appears twice.
     */
    private fun onNextPageLoaded(response: ProductsListResponse) {
        val query = queryModel ?: return
        // The response was for pageToLoad, so the next request is for the page after it.
        query.pageToLoad = query.pageToLoad + 1
        // For example, 45 products at 20 per page give ceil(2.25) = 3 pages; after page 3 loads,
        // pageToLoad is 4 and allPagesLoaded stops further requests.
        query.pagesCount = ceil(response.count.toDouble() / query.pageSize).toInt()

        // contains on a list is linear, so each page costs its size times the ids already held.
        val newIds = response.products.map { it.id }.filterNot(productIds::contains)
        productIds.addAll(newIds)
        // A page of duplicates still moves the pagination on but shows nothing. The ids are kept
        // even when no view is attached, and onViewAttached later shows them all.
        if (newIds.isNotEmpty() && isViewAttached) {
            view.appendProducts(newIds)
        }
    }

    companion object {
        /**
         * The next page is asked for when the user is this many products from the last one.
         */
        private const val NEXT_PAGE_THRESHOLD = 3
    }
}
