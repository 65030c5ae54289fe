package pl.cysator.answer.ui.screens.checkoutnew

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.ui.screens.checkoutnew.model.CheckoutResult

interface CheckoutView : MvpView {

    fun showDeliveryStep()

    fun showAddressStep()

    fun showAddressFormStep()

    fun showPaymentMethodStep()

    fun showSummaryStep()

    fun close()

    fun closeWithSuccess(result: CheckoutResult)

    /**
     * index is one-based, 1 to 4, unlike the zero-based positions onStepClick receives.
     */
    fun updateTitleWithStepIndex(index: Int)

    fun setLoaderVisible(visible: Boolean)
}
