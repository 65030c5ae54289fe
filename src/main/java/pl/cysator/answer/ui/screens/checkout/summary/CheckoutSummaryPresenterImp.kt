/*
 * Drives the checkout summary screen from loading the summary to reporting a finished order. The
 * summary is loaded on each attach and reloaded after a remark changes. Placing an order first
 * validates the agreements against the loaded summary. Then either a token-giving payment view is
 * opened, or the order is placed at once. The order response either completes the checkout
 * immediately or opens an online payment view, whose closing reports completion from the stored
 * response. The stored summary, agreements and response tie these steps together, so a summary
 * must load before ordering and a response must exist before completion is reported.
 */
package pl.cysator.answer.ui.screens.checkout.summary

import io.reactivex.functions.Action
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.common.validator.form.FormSchemeValidator
import pl.cysator.answer.communication.internal.model.CheckoutSummaryDetails
import pl.cysator.answer.communication.internal.model.PaymentMethodType
import pl.cysator.answer.communication.internal.model.PlaceOrderResponse
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkout.model.CheckoutResult

class CheckoutSummaryPresenterImp(
    private val checkoutExecutor: CheckoutExecutor,
    private val formSchemeValidator: FormSchemeValidator
) : MvpPresenterImp<CheckoutSummaryView>(), CheckoutSummaryPresenter {

    companion object {
        /**
         * Payment types whose online payment opens the PayU view; every other type opens the
         * generic payment view.
         */
        private val PAYU_PAYMENT_METHOD_TYPES = listOf(
            PaymentMethodType.PAYU,
            PaymentMethodType.BLIK,
            PaymentMethodType.CARD
        )
    }

    /**
     * Null until the first summary loads; the order cannot be placed before it.
     */
    private var summaryDetails: CheckoutSummaryDetails? = null

    /**
     * The agreements accepted for the order, kept while a payment view gives its token.
     */
    private var agreements: FormFieldInputsContainer? = null

    /**
     * Set only by onOrderPlaced and never cleared, so reportOrderCompletion does nothing until an
     * order has been placed.
     */
    private var placeOrderResponse: PlaceOrderResponse? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // The summary is fetched on every attach; the full loader shows only while summaryDetails
        // is still null.
        loadCheckoutSummary()
    }

    override fun onPurchaseRemarkCheckedChange(isChecked: Boolean) {
        // Does nothing before the first summary loads; the flag lives on the loaded object until a
        // reload replaces it.
        val details = summaryDetails ?: return
        details.isPurchaseRemarkChecked = isChecked
        // Switching the remark off removes the saved one; switching it on waits for the remark
        // screen.
        if (!isChecked && details.purchaseRemark.isNotEmpty()) {
            setLoadingVisible(true)
            // Saving an empty remark clears the stored one, and the summary is then reloaded to
            // show the change.
            execute(checkoutExecutor.saveCheckoutPurchaseRemark(""), Action {
                setLoadingVisible(false)
                loadCheckoutSummary()
            }, ::onError)
        }
    }

    override fun onPurchaseRemarkClick() {
        if (isViewAttached) {
            view.showPurchaseRemarkView()
        }
    }

    override fun onPurchaseRemarkUpdated() {
        loadCheckoutSummary()
    }

    override fun onPlaceOrderClick(agreements: FormFieldInputsContainer) {
        // Does nothing before the first summary loads, so validation always has a scheme to check
        // against.
        val details = summaryDetails ?: return
        // Every required agreement must be accepted before anything is paid or ordered.
        if (!formSchemeValidator.validate(details.agreements, agreements)) {
            if (isViewAttached) {
                view.showAgreementErrors(formSchemeValidator.getInvalidFormFieldInputIds(details.agreements, agreements))
            }
            return
        }
        // Kept in a field because with token payments placeOrder runs later, from
        // onPaymentTokenProvided.
        this.agreements = agreements
        val paymentTypes = details.paymentMethods.map { it.type }
        when {
            // The methods below are paid with a token that their view gives before the order is
            // placed; the rest are paid after it.
            PaymentMethodType.BLIK in paymentTypes -> if (isViewAttached) view.showBlikPaymentView()
            // Branch order decides the view: BLIK is checked before card, and card before Google
            // Pay. Methods holding both CARD and GOOGLE_PAY open the card view. With no view
            // attached nothing opens, but the agreements stay stored.
            PaymentMethodType.CARD in paymentTypes -> if (isViewAttached) view.showCardPaymentView(details.posId.orEmpty())
            PaymentMethodType.GOOGLE_PAY in paymentTypes -> if (isViewAttached) view.showGooglePayPaymentView(details.cart.amountToPay)
            else -> placeOrder(null)
        }
    }

    override fun onPaymentTokenProvided(token: String?) {
        // Without a token the payment view was left, so the order is not placed.
        if (token.isNullOrEmpty()) {
            // An empty token is treated the same as null.
            return
        }
        placeOrder(token)
    }

    override fun onEditDeliveryMethodClick() {
        if (isViewAttached) {
            view.showCheckoutDelivery()
        }
    }

    override fun onEditAddressClick() {
        if (isViewAttached) {
            view.showCheckoutAddresses()
        }
    }

    override fun onEditPaymentMethodClick() {
        if (isViewAttached) {
            view.showCheckoutPayment()
        }
    }

    override fun onBackToBasketClick() {
        if (isViewAttached) {
            view.showBasket()
        }
    }

    override fun onPaymentProcessClosed() {
        reportOrderCompletion()
    }

    private fun placeOrder(payToken: String?) {
        // Returns without ordering if no agreements were stored, meaning validation never passed
        // in onPlaceOrderClick.
        val agreements = agreements ?: return
        setLoadingVisible(true)
        // The token is null for methods paid after the order; success goes to onOrderPlaced and
        // failure to the shared onError.
        execute(checkoutExecutor.placeOrder(payToken, agreements), ::onOrderPlaced, ::onError)
    }

    private fun onOrderPlaced(response: PlaceOrderResponse) {
        placeOrderResponse = response
        setLoadingVisible(false)
        val redirectUrl = response.redirectUrl
        // With nothing left to pay online the order is complete at once.
        if (redirectUrl.isNullOrEmpty()) {
            // The response was already stored above, so completion can be reported from it right
            // away.
            reportOrderCompletion()
            return
        }
        if (!isViewAttached) {
            return
        }
        // A missing callback URL is passed on as an empty string.
        val callbackUrl = response.callbackUrl.orEmpty()
        // False when the summary is missing. Methods [CARD] give true and open the PayU view; a
        // list with none of the three types opens the generic view.
        val isPayUPayment = summaryDetails?.paymentMethods?.any { it.type in PAYU_PAYMENT_METHOD_TYPES } == true
        if (isPayUPayment) {
            view.showPayUPaymentView(redirectUrl, callbackUrl)
        } else {
            view.showPaymentView(redirectUrl, callbackUrl)
        }
    }

    private fun reportOrderCompletion() {
        // Nothing is reported while no order response exists, for example if the payment process
        // closes before any order was placed.
        val response = placeOrderResponse ?: return
        if (isViewAttached) {
            view.onOrderCompletedWithSuccess(response.toCheckoutResult())
        }
    }

    private fun loadCheckoutSummary() {
        // Reloads after the first keep the current summary on screen without the full loader;
        // actions use showLoading instead.
        if (isViewAttached && summaryDetails == null) {
            view.setLoaderVisible(true)
        }
        execute(checkoutExecutor.getCheckoutSummaryDetails(), ::onCheckoutSummaryLoaded, ::onCheckoutSummaryLoadingError)
    }

    private fun onCheckoutSummaryLoaded(details: CheckoutSummaryDetails) {
        // Stored even when the view is detached, so a later order or remark change can still use
        // it.
        summaryDetails = details
        if (!isViewAttached) {
            return
        }
        view.setLoaderVisible(false)
        when {
            // An empty cart cannot be ordered, so the checkout closes instead.
            !details.hasCartProducts() -> view.closeWithError()
            !details.hasValidDeliveryData() -> view.showCheckoutDelivery()
            else -> view.showCheckoutSummary(details)
        }
    }

    private fun onCheckoutSummaryLoadingError(throwable: Throwable) {
        if (isViewAttached) {
            // Hides the summary loader before the shared error handling runs.
            view.setLoaderVisible(false)
        }
        onError(throwable)
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        // Both loading calls are skipped while detached, so nothing touches a missing view.
        if (!isViewAttached) {
            return
        }
        if (isVisible) view.showLoading() else view.hideLoading()
    }

    /**
     * Built only on the success path, so errorMessage is always null and a missing callback URL
     * becomes an empty string.
     */
    private fun PlaceOrderResponse.toCheckoutResult(): CheckoutResult =
        CheckoutResult(
            purchaseId = purchase.id,
            orderNumber = purchase.number,
            purchaseHash = purchase.hash,
            purchaseStatus = purchase.status,
            purchaseCostDetails = purchase.purchaseCostDetails,
            paymentStatus = purchase.paymentStatus,
            deliveryMethodName = purchase.deliveryMethodName,
            paymentMethods = purchase.paymentMethods,
            deliveryPickupPoint = purchase.deliveryPickupPoint,
            purchaseItems = purchase.purchaseItems,
            orderDate = purchase.date,
            repayCallbackUrl = callbackUrl.orEmpty(),
            ordersCount = userOrdersCount,
            errorMessage = null
        )
}
