package pl.cysator.answer.ui.screens.checkoutnew.summary

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.CartProduct

/**
 * Presenter for the checkout summary screen; the onEdit* calls only ask the view to navigate.
 */
interface CheckoutSummaryPresenter : MvpPresenter<CheckoutSummaryView> {

    fun onAdditionalInfoUpdated(additionalInfo: String?)

    fun onTermsAcceptanceChanged(isChecked: Boolean)

    fun onSatisfactionSurveyAcceptanceChanged(isChecked: Boolean)

    fun onAdditionalInfoClick()

    fun onPlaceOrderClick()

    fun onRemoveProductClick(product: CartProduct)

    fun onEditDeliveryMethodClick()

    fun onEditAddressClick()

    fun onEditInvoiceClick()

    fun onEditPickupPointClick()

    fun onEditPaymentMethodClick()

    fun onWithdrawalInfoClick()

    /**
     * Reports order completion from the stored place-order response; does nothing before an order
     * was placed.
     */
    fun onPaymentProcessClosed()
}
