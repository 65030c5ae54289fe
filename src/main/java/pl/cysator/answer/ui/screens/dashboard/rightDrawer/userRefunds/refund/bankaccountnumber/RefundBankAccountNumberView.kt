/*
 * View contract for the bank account step of a return: it shows the payment details, marks an
 * invalid account number and reports a successful save.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel

interface RefundBankAccountNumberView : MvpView {

    fun showRefundPaymentDetails(model: PurchaseReturnModel)

    fun setBankAccountNumberErrorState()

    fun onSaveSuccess()
}
