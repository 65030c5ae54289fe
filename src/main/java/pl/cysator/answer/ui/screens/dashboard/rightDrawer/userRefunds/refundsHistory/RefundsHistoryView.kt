/*
 * View contract for the returns history: the list, its empty state and opening one return by its
 * number.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsHistory

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.PurchaseReturn

interface RefundsHistoryView : MvpView {

    fun displayRefundsHistory(refunds: List<PurchaseReturn>)

    fun displayEmptyRefundsHistoryView()

    fun showRefundDetails(purchaseReturnNumber: String)
}
