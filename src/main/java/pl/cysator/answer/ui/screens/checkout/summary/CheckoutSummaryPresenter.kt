package pl.cysator.answer.ui.screens.checkout.summary

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer

/**
 * Presenter for the checkout summary screen; the onEdit* calls only ask the view to navigate.
 */
interface CheckoutSummaryPresenter : MvpPresenter<CheckoutSummaryView> {

    fun onPurchaseRemarkCheckedChange(isChecked: Boolean)

    fun onPurchaseRemarkClick()

    /**
     * The remark screen saved a remark, so the summary is read again.
     */
    fun onPurchaseRemarkUpdated()

    /**
     * agreements are the agreement inputs as the user left them.
     */
    fun onPlaceOrderClick(agreements: FormFieldInputsContainer)

    /**
     * token is what the payment view gave, or null when it gave nothing.
     */
    fun onPaymentTokenProvided(token: String?)

    fun onEditDeliveryMethodClick()

    fun onEditAddressClick()

    fun onEditPaymentMethodClick()

    fun onBackToBasketClick()

    /**
     * Reports order completion from the stored place-order response; does nothing before an order
     * was placed.
     */
    fun onPaymentProcessClosed()
}
