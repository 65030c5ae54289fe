/*
 * View contract for the last step of a return: the summary, the confirm button state and the
 * hand-off of the confirmed model.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.finalconfirmation

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel

interface RefundFinalConfirmationView : MvpView {

    fun showPurchaseReturnSummaryValues(model: PurchaseReturnModel)

    fun setNextStepButtonEnabled(isEnabled: Boolean)

    fun notifyRefundDataConfirmed(returnModel: PurchaseReturnModel)
}
