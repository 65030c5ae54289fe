/*
 * View contract for a saved return: its information and opening the downloaded return form.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.refundsummary

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.PurchaseReturnResult

interface RefundSummaryView : MvpView {

    fun displayPurchaseReturnInfo(purchaseReturnResult: PurchaseReturnResult)

    /**
     * The path is that of the downloaded return form in the app's files.
     */
    fun openReturnForm(path: String)
}
