/*
 * Calls the presenter makes into the hosting activity: show a step, open the summary after saving,
 * or leave the flow.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.PurchaseReturnResult

interface RefundView : MvpView {

    fun showStep(step: RefundStep)

    fun showRefundSummary(purchaseReturnResult: PurchaseReturnResult)

    fun close()
}
