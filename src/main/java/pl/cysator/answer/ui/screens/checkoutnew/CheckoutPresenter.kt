package pl.cysator.answer.ui.screens.checkoutnew

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.ui.screens.checkoutnew.model.CheckoutResult

interface CheckoutPresenter : MvpPresenter<CheckoutView> {

    fun onBackPressed()

    fun onEditDeliveryClick()

    fun onEditAddressClick()

    fun onEditPaymentClick()

    fun onDeliverySaved()

    fun onAddressSaved()

    fun onPaymentSaved()

    fun onOrderCompleted(result: CheckoutResult)

    /**
     * position is zero-based; the implementation acts only when it points to an earlier step than
     * the current one.
     */
    fun onStepClick(position: Int)
}
