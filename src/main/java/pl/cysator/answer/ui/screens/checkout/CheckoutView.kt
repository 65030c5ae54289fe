/*
 * Screen side of checkout, driven by CheckoutPresenter: it shows one of four steps, sets the title
 * and loader, and closes with a result, an error or neither.
 */
package pl.cysator.answer.ui.screens.checkout

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.ui.screens.checkout.model.CheckoutResult

interface CheckoutView : MvpView {

    fun showDeliveryStep()

    fun showAddressStep()

    fun showPaymentMethodStep()

    fun showSummaryStep()

    /**
     * Ends checkout with no result, unlike closeWithSuccess and closeCheckoutWithError.
     */
    fun close()

    fun closeWithSuccess(result: CheckoutResult)

    fun closeCheckoutWithError(throwable: Throwable)

    /**
     * index is one-based, 1 to 4, unlike the zero-based positions onStepClick receives.
     */
    fun updateTitleWithStepIndex(index: Int)

    fun sendStepClickAnalyticsEvent(step: Int)

    fun setLoaderVisible(isVisible: Boolean)
}
