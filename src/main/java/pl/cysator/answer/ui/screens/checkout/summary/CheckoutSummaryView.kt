package pl.cysator.answer.ui.screens.checkout.summary

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.CheckoutSummaryDetails
import pl.cysator.answer.communication.internal.model.Price
import pl.cysator.answer.ui.screens.checkout.model.CheckoutResult

interface CheckoutSummaryView: MvpView {

    fun setLoaderVisible(isVisible: Boolean)

    fun showCheckoutSummary(summaryDetails: CheckoutSummaryDetails)

    /**
     * ids are the agreement inputs that still have to be accepted.
     */
    fun showAgreementErrors(ids: List<String>)

    fun showPurchaseRemarkView()

    fun showCheckoutDelivery()

    fun showCheckoutAddresses()

    fun showCheckoutPayment()

    fun showBasket()

    fun closeWithError()

    /**
     * The payment views below give the token the order is placed with.
     */
    fun showBlikPaymentView()

    fun showCardPaymentView(posId: String)

    fun showGooglePayPaymentView(amountToPay: Price)

    /**
     * Used for PayU, BLIK and card payments; showPaymentView covers the other online methods.
     */
    fun showPayUPaymentView(url: String, callbackUrl: String)

    fun showPaymentView(url: String, callbackUrl: String)

    fun onOrderCompletedWithSuccess(checkoutResult: CheckoutResult)
}
