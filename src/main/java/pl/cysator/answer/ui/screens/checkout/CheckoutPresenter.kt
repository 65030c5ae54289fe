/*
 * Declares the checkout screen's presenter contract: the callbacks a presenter bound to
 * CheckoutView receives for back navigation, editing and saving each step, step taps, and order
 * completion or failure.
 */
package pl.cysator.answer.ui.screens.checkout

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.ui.screens.checkout.model.CheckoutResult

interface CheckoutPresenter : MvpPresenter<CheckoutView> {

    fun onBackPressed()

    fun onBackToBasketClick()

    fun onEditDeliveryClick()

    fun onEditAddressClick()

    fun onEditPaymentClick()

    fun onDeliverySaved()

    fun onAddressSaved()

    fun onPaymentSaved()

    fun onOrderCompleted(result: CheckoutResult)

    fun onCheckoutError()

    fun onStepClick(position: Int)
}
