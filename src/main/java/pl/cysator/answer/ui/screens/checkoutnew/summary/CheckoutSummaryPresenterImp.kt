package pl.cysator.answer.ui.screens.checkoutnew.summary

import pl.cysator.answer.common.api.messages.AnswearMessagesProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.CartProduct
import pl.cysator.answer.communication.internal.model.CheckoutSummaryInfo
import pl.cysator.answer.communication.internal.model.PaymentMethodType
import pl.cysator.answer.communication.internal.model.PlaceOrderResponse
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkoutnew.model.CheckoutResult

class CheckoutSummaryPresenterImp(
    private val checkoutExecutor: CheckoutExecutor,
    private val messagesProvider: AnswearMessagesProvider
) : MvpPresenterImp<CheckoutSummaryView>(), CheckoutSummaryPresenter {

    /**
     * Null until the first summary loads; the setters below are silently ignored until then.
     */
    private var summaryInfo: CheckoutSummaryInfo? = null
    /**
     * Kept so completion can be reported after an external payment view closes.
     */
    private var placeOrderResponse: PlaceOrderResponse? = null

    override fun onViewAttached() {
        super.onViewAttached()
        loadCheckoutSummary()
    }

    override fun onAdditionalInfoUpdated(additionalInfo: String?) {
        summaryInfo?.orderAdditionalInfo = additionalInfo
    }

    override fun onTermsAcceptanceChanged(isChecked: Boolean) {
        summaryInfo?.termsAccepted = isChecked
        updatePlaceOrderButtonState()
    }

    override fun onSatisfactionSurveyAcceptanceChanged(isChecked: Boolean) {
        summaryInfo?.satisfactionSurvey?.isAccepted = isChecked
    }

    override fun onAdditionalInfoClick() {
        view.showAdditionalInfoView(summaryInfo?.orderAdditionalInfo)
    }

    override fun onPlaceOrderClick() {
        showLoadingDialog()
        execute(
            checkoutExecutor.placeOrder(
                orderAdditionalInfo = summaryInfo?.orderAdditionalInfo,
                satisfactionSurveyAccepted = summaryInfo?.satisfactionSurvey?.isAccepted
            ),
            ::onOrderPlaceSuccess,
            ::onError
        )
    }

    /**
     * Removal starts only from the confirmation dialog's listener, never directly.
     */
    override fun onRemoveProductClick(product: CartProduct) {
        view.showConfirmationDialog(
            messagesProvider.getActionMessage("CONFIRM_REMOVE_FROM_CART_MESSAGE_HEADER"),
            messagesProvider.getActionMessage("CONFIRM_REMOVE_FROM_CART_MESSAGE"),
            messagesProvider.getActionMessage("CONFIRM_REMOVE_FROM_CART_MESSAGE_ACTION_TITLE"),
            messagesProvider.getActionMessage("CONFIRM_REMOVE_FROM_CART_MESSAGE_CANCEL_TITLE")
        ) { removeProductFromCart(product) }
    }

    private fun removeProductFromCart(product: CartProduct) {
        showLoadingDialog()
        execute(
            checkoutExecutor.removeProductFromCart(product.id),
            ::onProductRemovedFromCart,
            ::onError
        )
    }

    /**
     * Reload refreshes the cart; if it is now empty, the screen closes.
     */
    private fun onProductRemovedFromCart() {
        hideLoadingDialog()
        loadCheckoutSummary()
    }

    private fun loadCheckoutSummary() {
        showLoaderIfNeeded()
        execute(
                checkoutExecutor.getCheckoutSummaryInfo(),
            ::onCheckoutSummaryLoaded,
            ::onCheckoutSummaryLoadingError
        )
    }

    /**
     * Only the first load shows the full loader; reloads keep the current summary visible.
     */
    private fun showLoaderIfNeeded() {
        if (isViewAttached() && summaryInfo == null) {
            view.setLoaderVisible(true)
        }
    }

    private fun onCheckoutSummaryLoaded(summaryInfo: CheckoutSummaryInfo) {
        // A fresh summary would reset terms acceptance, so the user's choice survives reloads,
        // e.g. after removing a product.
        val previousSummaryInfo = this.summaryInfo
        if (previousSummaryInfo != null) {
            summaryInfo.termsAccepted = previousSummaryInfo.termsAccepted
        }
        this.summaryInfo = summaryInfo
        hideLoader()
        if (isViewAttached()) {
            // An empty cart cannot be ordered, so the screen closes instead.
            if (summaryInfo.cart.quantity > 0) {
                view.showCheckoutSummary(summaryInfo)
            } else {
                view.closeWithError()
            }
        }
    }

    private fun onCheckoutSummaryLoadingError(throwable: Throwable) {
        if (isViewAttached()) {
            hideLoader()
            view.closeWithError()
        }
    }

    private fun hideLoader() {
        if (isViewAttached()) {
            view.setLoaderVisible(false)
        }
    }

    private fun updatePlaceOrderButtonState() {
        if (isViewAttached()) {
            // Disabled unless terms are explicitly accepted; a missing summary counts as not
            // accepted.
            view.setPlaceOrderButtonEnabled(summaryInfo?.termsAccepted == true)
        }
    }

    private fun onOrderPlaceSuccess(response: PlaceOrderResponse) {
        placeOrderResponse = response

        if (isViewAttached()) {
            hideLoadingDialog()
            // Nothing to pay, e.g. fully covered by discounts, so no payment view opens and
            // completion is reported at once.
            if (summaryInfo?.cart?.amountToPay == 0.0) {
                reportOrderCompletion()
                return
            }
            val paymentInfo = summaryInfo
            // Checked in order: PayU or BLIK use the PayU view; GoPay, Twisto and PayPo share the
            // generic view. The first match in this order wins, regardless of list position.
            val payUMethod = paymentInfo?.paymentInfo?.firstOrNull { it.type == PaymentMethodType.PAYU || it.type == PaymentMethodType.BLIK }
            if (payUMethod != null)
                view.showPayUPaymentView(response.redirectUrl, response.callbackUrl)
            else if (paymentInfo?.paymentInfo?.firstOrNull { it.type == PaymentMethodType.GOPAY } != null)
                view.showPaymentView(response.redirectUrl, response.callbackUrl)
            else if (paymentInfo?.paymentInfo?.firstOrNull { it.type == PaymentMethodType.TWISTO } != null)
                view.showPaymentView(response.redirectUrl, response.callbackUrl)
            else if (paymentInfo?.paymentInfo?.firstOrNull { it.type == PaymentMethodType.PAYPO } != null)
                view.showPaymentView(response.redirectUrl, response.callbackUrl)
            else
                reportOrderCompletion()
        }
    }

    private fun reportOrderCompletion() {
        if (!isViewAttached()) return
        val placeOrderResponse = this.placeOrderResponse
        // Without a response there is no purchase to report, so closing a payment view early does
        // nothing.
        if (placeOrderResponse != null) {
            view.onOrderCompletedWithSuccess(placeOrderResponse.toCheckoutResult())
            summaryInfo?.let { summaryInfo ->
                view.sendEcommercePurchaseAnalitycsInfo(
                    summaryInfo,
                    placeOrderResponse.purchase.number,
                    placeOrderResponse.purchase.cost
                )
            }
        }
    }

    private fun PlaceOrderResponse.toCheckoutResult(): CheckoutResult =
            CheckoutResult(
                purchase.number,
                purchase.status,
                purchase.cost,
                purchase.date,
                userOrdersCount
            )

    override fun onEditDeliveryMethodClick() {
        if (isViewAttached()) {
            view.showCheckoutDelivery()
        }
    }

    override fun onEditAddressClick() {
        if (isViewAttached()) {
            view.showCheckoutAddresses()
        }
    }

    override fun onEditInvoiceClick() {
        if (isViewAttached()) {
            view.showCheckoutAddresses()
        }
    }

    override fun onEditPickupPointClick() {
        if (isViewAttached()) {
            view.showCheckoutDelivery()
        }
    }

    override fun onEditPaymentMethodClick() {
        if (isViewAttached()) {
            view.showCheckoutPayment()
        }
    }

    override fun onPaymentProcessClosed() {
        reportOrderCompletion()
    }

    override fun onWithdrawalInfoClick() {
        if (isViewAttached()) {
            view.openContractWithdrawalInfo()
        }
    }
}
