/*
 * Pages of the user's returns are loaded from the executor and appended to one list, and the whole
 * list is redrawn after every page. The fields page, endOfList and request decide whether another
 * load may start. They persist across view re-attachment, so coming back shows the kept list
 * instead of reloading.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsHistory

import io.reactivex.disposables.Disposable
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.PurchaseReturn
import pl.cysator.answer.domain.user.UserExecutor

/**
 * Pages through the user's returns, ITEMS_PER_PAGE at a time, and keeps every loaded page.
 */
class RefundsHistoryPresenterImp(
    private val userExecutor: UserExecutor
) : MvpPresenterImp<RefundsHistoryView>() {

    private val refunds = ArrayList<PurchaseReturn>()
    /**
     * 1-based number of the next page to request. It advances only on success, so a failed page is
     * requested again.
     */
    private var page = 1
    private var endOfList = false
    /**
     * The Disposable returned by execute; a live one blocks a second request for the same page.
     */
    private var request: Disposable? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // A history that ended empty shows the empty state again without a new request.
        if (refunds.isEmpty() && endOfList) {
            view.displayEmptyRefundsHistoryView()
        } else if (refunds.isEmpty()) {
            loadRefunds()
        } else {
            view.displayRefundsHistory(refunds)
        }
    }

    fun onRefundClick(purchaseReturn: PurchaseReturn) {
        view.showRefundDetails(purchaseReturn.purchaseReturnNumber)
    }

    fun onRefundsEndOfListVisible() {
        loadRefunds()
    }

    /**
     * Does nothing while a page is loading, or after a short page has marked the end of the list.
     */
    private fun loadRefunds() {
        val current = request
        if (endOfList || (current != null && !current.isDisposed)) {
            return
        }
        view.showLoading()
        request = execute(userExecutor.getUserPurchaseReturns(page, ITEMS_PER_PAGE), ::onRefundsLoaded, ::onError)
    }

    private fun onRefundsLoaded(pageRefunds: List<PurchaseReturn>) {
        page += 1
        refunds.addAll(pageRefunds)
        // Example with 10 per page: a page of 10 leaves loading open, while a page of 7 or 0 ends
        // it.
        endOfList = pageRefunds.size < ITEMS_PER_PAGE
        if (!isViewAttached) {
            return
        }
        view.hideLoading()
        // Only when no page brought anything is the empty state shown; an empty later page keeps
        // the list on screen.
        if (refunds.isEmpty()) {
            view.displayEmptyRefundsHistoryView()
        } else {
            view.displayRefundsHistory(refunds)
        }
    }

    companion object {
        private const val ITEMS_PER_PAGE = 10
    }
}
