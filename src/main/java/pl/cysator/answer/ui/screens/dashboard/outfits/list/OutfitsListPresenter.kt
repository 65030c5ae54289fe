/*
 * Pages outfits of one category into the view. Attaching the view starts the first page load, and
 * scrolling to the end asks for the next page. Each response is added to an in-memory list, and
 * the whole list is sent to the view again. A request still running, tracked through its
 * Disposable, blocks further loads, and so does a list that has reached the server-reported
 * maximum.
 */
package pl.cysator.answer.ui.screens.dashboard.outfits.list

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.Outfit
import pl.cysator.answer.communication.internal.model.OutfitsListResponse
import pl.cysator.answer.domain.core.CoreExecutor

class OutfitsListPresenter(
    private val coreExecutor: CoreExecutor,
    private val category: String
) : MvpPresenterImp<OutfitsListMvp.OutfitsListView>(),
    OutfitsListMvp.OutfitsListPresenter {

    @Suppress("PrivatePropertyName")
    private val PAGE_SIZE = 10

    private val outfits = mutableListOf<Outfit>()
    /**
     * Upper bound used only until the first response arrives, after which the server's maxCount
     * replaces it.
     */
    private var maxCount = 1000
    /**
     * Changed only from a successful response's page, so after a failed request the next scroll
     * asks for the same page again.
     */
    private var currentPage = 1

    private var disposable: Disposable? = null

    private fun loadOutfits(page: Int) {
        // Skip while a request is still running or everything is already loaded
        val currentDisposable = disposable
        // A null or disposed Disposable means no request is in flight.
        val isLoading = currentDisposable != null && !currentDisposable.isDisposed
        if (!isLoading && outfits.size < maxCount) {
            showLoadingDialog()
            disposable = execute(
                coreExecutor.getOutfitsList(page, PAGE_SIZE, category),
                Consumer(::onOutfitsLoaded),
                Consumer(::onOutfitsLoadingError)
            )
        }
    }

    private fun onOutfitsLoaded(response: OutfitsListResponse) {
        // A page-1 response replaces the list instead of adding to it, so reloading from the start
        // cannot duplicate items.
        if (response.page == 1) {
            outfits.clear()
        }
        outfits.addAll(response.items)
        maxCount = response.maxCount
        currentPage = response.page
        hideLoadingDialog()
        showOutfits(outfits)
    }

    private fun onOutfitsLoadingError(error: Throwable) {
        hideLoadingDialog()
        if (isViewAttached) {
            view.showOutfitsNotAvailableMessage()
        }
    }

    private fun showOutfits(outfits: List<Outfit>) {
        if (!isViewAttached) {
            return
        }
        // An empty list shows the not-available message instead of an empty list.
        if (outfits.isNotEmpty()) {
            view.showOutfits(outfits)
        } else {
            view.showOutfitsNotAvailableMessage()
        }
    }

    override fun onListScrolledToEnd() {
        loadOutfits(currentPage + 1)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // When the list is already filled, attaching again redraws the cached list without a
        // network call.
        if (outfits.isEmpty()) {
            loadOutfits(1)
        } else if (isViewAttached) {
            showOutfits(outfits)
        }
    }
}
