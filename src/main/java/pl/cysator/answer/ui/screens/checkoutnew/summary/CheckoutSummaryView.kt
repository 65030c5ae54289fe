package pl.cysator.answer.ui.screens.checkoutnew.summary

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.CheckoutSummaryInfo
import pl.cysator.answer.ui.screens.checkoutnew.model.CheckoutResult

interface CheckoutSummaryView: MvpView {

    fun setLoaderVisible(isVisible: Boolean)

    fun setPlaceOrderButtonEnabled(isEnabled: Boolean)

    fun showAdditionalInfoView(oldAdditionalInfo: String?)

    fun showCheckoutSummary(summaryInfo: CheckoutSummaryInfo)

    fun closeWithError()

    fun showCheckoutDelivery()

    fun showCheckoutAddresses()

    fun showCheckoutPayment()

    fun openContractWithdrawalInfo()

    fun showPaymentView(url: String, callbackUrl: String)

    fun onOrderCompletedWithSuccess(checkoutResult: CheckoutResult)

    /**
     * The listener runs the confirmed action; the presenter passes product removal.
     */
    fun showConfirmationDialog(header: String, message: String, actionTitle: String, cancelTitle: String,  clickListener: () -> Unit)

    /**
     * Used for PayU and BLIK; showPaymentView covers the other external methods.
     */
    fun showPayUPaymentView(url: String, callbackUrl: String)

    /**
     * orderId and orderValue are the placed purchase's number and cost.
     */
    fun sendEcommercePurchaseAnalitycsInfo(checkoutSummary: CheckoutSummaryInfo, orderId: String, orderValue: Float)
}
