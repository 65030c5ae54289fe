/*
 * Runs a four-step checkout flow (address, delivery, payment method, summary) and tells the
 * attached view which step to show. When the view attaches, the presenter asks the executor to
 * check the cart and opens the first incomplete step. After that, user callbacks move between
 * steps by calling goToStep. goToStep always updates currentStep but redraws only while a view is
 * attached. Back presses walk one step backward, and pressing back on ADDRESS or CART closes the
 * screen.
 */
package pl.cysator.answer.ui.screens.checkout

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.CheckoutCompleteness
import pl.cysator.answer.communication.internal.model.CheckoutInvalidForm
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkout.model.CheckoutResult

class CheckoutPresenterImp(
    val checkoutExecutor: CheckoutExecutor
) : MvpPresenterImp<CheckoutView>(), CheckoutPresenter {

    /**
     * This is only the starting value; loadCart replaces it with the step derived from the cart
     * check.
     */
    private var currentStep: CheckoutStep = CheckoutStep.ADDRESS

    override fun onViewAttached() {
        super.onViewAttached()
        loadCart()
    }

    override fun onBackPressed() {
        when (currentStep) {
            CheckoutStep.ADDRESS -> {
                if (isViewAttached) {
                    view?.close()
                }
            }

            CheckoutStep.DELIVERY -> goToStep(CheckoutStep.ADDRESS)
            CheckoutStep.PAYMENT_METHOD -> goToStep(CheckoutStep.DELIVERY)
            CheckoutStep.SUMMARY -> goToStep(CheckoutStep.PAYMENT_METHOD)

            CheckoutStep.CART -> {
                if (isViewAttached) {
                    view?.close()
                }
            }
        }
    }

    override fun onBackToBasketClick() {
        goToStep(CheckoutStep.CART)
    }

    override fun onAddressSaved() {
        goToStep(CheckoutStep.DELIVERY)
    }

    override fun onDeliverySaved() {
        goToStep(CheckoutStep.PAYMENT_METHOD)
    }

    override fun onStepClick(position: Int) {
        // fixCheckoutNavigationPosition is ordinal - 1, so ADDRESS is 0, DELIVERY 1,
        // PAYMENT_METHOD 2 and SUMMARY 3. Only steps before the current one can be reached this
        // way: on SUMMARY (3), clicking position 1 opens DELIVERY, while clicking position 3 does
        // nothing. CART has value -1, so no non-negative position passes from it.
        if (currentStep.fixCheckoutNavigationPosition > position) {
            val newStep = CheckoutStep.getCheckoutStepWithNavigationPosition(position)
            trackStepClick(newStep)
            goToStep(newStep)
        }
    }

    override fun onEditAddressClick() {
        goToStep(CheckoutStep.ADDRESS)
    }

    override fun onEditDeliveryClick() {
        goToStep(CheckoutStep.DELIVERY)
    }

    override fun onPaymentSaved() {
        goToStep(CheckoutStep.SUMMARY)
    }

    override fun onEditPaymentClick() {
        goToStep(CheckoutStep.PAYMENT_METHOD)
    }

    override fun onOrderCompleted(result: CheckoutResult) {
        if (isViewAttached) {
            view?.closeWithSuccess(result)
        }
    }

    override fun onCheckoutError() {
        if (isViewAttached) {
            view?.close()
        }
    }

    /**
     * The checks run in order and the first one that fails wins, so a missing address leads to
     * ADDRESS even when payment is also missing. An empty paymentMethods list counts as
     * incomplete. This method never returns CART.
     */
    private fun determineStep(checkoutCompleteness: CheckoutCompleteness): CheckoutStep {
        return when {
            checkoutCompleteness.deliveryDetails?.deliveryAddress == null || !checkoutCompleteness.hasValidAddressStep() -> CheckoutStep.ADDRESS
            checkoutCompleteness.deliveryDetails?.deliveryMethod == null || !checkoutCompleteness.hasValidDeliveryMethod() -> CheckoutStep.DELIVERY
            checkoutCompleteness.paymentMethods.isEmpty() || !checkoutCompleteness.hasValidPaymentMethod() -> CheckoutStep.PAYMENT_METHOD
            else -> CheckoutStep.SUMMARY
        }
    }

    /**
     * CART shares number 1 with ADDRESS, so the title still gets a value after showCurrentStep has
     * closed the screen for CART.
     */
    private fun getCurrentStepNumber(): Int {
        return when (this.currentStep) {
            CheckoutStep.ADDRESS, CheckoutStep.CART -> 1
            CheckoutStep.DELIVERY -> 2
            CheckoutStep.PAYMENT_METHOD -> 3
            CheckoutStep.SUMMARY -> 4
        }
    }

    private fun trackStepClick(step: CheckoutStep) {
        // These indexes match getCurrentStepNumber. CART sends no analytics event.
        val stepIndex = when (step) {
            CheckoutStep.ADDRESS -> 1
            CheckoutStep.DELIVERY -> 2
            CheckoutStep.PAYMENT_METHOD -> 3
            CheckoutStep.SUMMARY -> 4
            CheckoutStep.CART -> return
        }
        if (isViewAttached) {
            view?.sendStepClickAnalyticsEvent(stepIndex)
        }
    }

    private fun showCurrentStep() {
        when (currentStep) {
            CheckoutStep.ADDRESS -> view?.showAddressStep()
            CheckoutStep.DELIVERY -> view?.showDeliveryStep()
            CheckoutStep.PAYMENT_METHOD -> view?.showPaymentMethodStep()
            CheckoutStep.SUMMARY -> view?.showSummaryStep()
            // CART has no step page of its own; choosing it closes the checkout screen.
            CheckoutStep.CART -> view?.close()
        }
    }

    private fun updateTitle() {
        view?.updateTitleWithStepIndex(getCurrentStepNumber())
    }

    /**
     * The state changes even while no view is attached; in that case refreshView skips drawing.
     */
    private fun goToStep(step: CheckoutStep) {
        currentStep = step
        refreshView()
    }

    private fun refreshView() {
        if (!isViewAttached) {
            return
        }

        showCurrentStep()
        updateTitle()
    }

    private fun loadCart() {
        view?.setLoaderVisible(true)
        // On success the loader is hidden, the derived step is shown and then any form error is
        // shown. On failure the loader is hidden and the checkout closes with the error.
        execute(checkoutExecutor.checkCart(), { checkoutCompleteness ->
            view?.setLoaderVisible(false)
            goToStep(determineStep(checkoutCompleteness))
            // Only the first invalid form is used, and an alert appears only if that form has an
            // error message.
            val errorForm: CheckoutInvalidForm? = checkoutCompleteness.invalidForms.firstOrNull()
            errorForm?.errorMessage?.let {
                view?.showAlertView(it, hideOnClickOutside = false)
            }
        }, { error ->
            view?.setLoaderVisible(false)
            view?.closeCheckoutWithError(error)
        })
    }
}
