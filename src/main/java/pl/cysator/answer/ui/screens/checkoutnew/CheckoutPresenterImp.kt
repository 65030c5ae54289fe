/*
 * Runs a four-step checkout wizard (delivery, address, payment method, summary) by holding the
 * current step and telling the attached view which step to show. When the view attaches, it shows
 * a loader, asks the executor to check the cart and jumps to the step the result reports, or to
 * delivery if the check fails. Every move goes through goToStep, which stores the step, renders it
 * and then updates the title with a one-based step number. Save callbacks move one step forward,
 * and back presses move one step backward or close the view from the first step.
 */
package pl.cysator.answer.ui.screens.checkoutnew

import io.reactivex.functions.Consumer
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.CheckoutCompleteness
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkoutnew.model.CheckoutResult

class CheckoutPresenterImp(val checkoutExecutor: CheckoutExecutor) :
    MvpPresenterImp<CheckoutView>(),
    CheckoutPresenter {

    /**
     * Stays DELIVERY until the cart check on attach replaces it.
     */
    private var currentStep: CheckoutStep = CheckoutStep.DELIVERY

    override fun onBackPressed() {
        when (currentStep) {
            CheckoutStep.DELIVERY -> {
                if (isViewAttached) {
                    view!!.close()
                }
            }
            CheckoutStep.ADDRESS -> goToStep(CheckoutStep.DELIVERY)
            CheckoutStep.PAYMENT_METHOD -> goToStep(CheckoutStep.ADDRESS)
            CheckoutStep.SUMMARY -> goToStep(CheckoutStep.PAYMENT_METHOD)
        }
    }

    override fun onEditDeliveryClick() {
        goToStep(CheckoutStep.DELIVERY)
    }

    override fun onEditAddressClick() {
        goToStep(CheckoutStep.ADDRESS)
    }

    override fun onEditPaymentClick() {
        goToStep(CheckoutStep.PAYMENT_METHOD)
    }

    override fun onDeliverySaved() {
        goToStep(CheckoutStep.ADDRESS)
    }

    override fun onAddressSaved() {
        goToStep(CheckoutStep.PAYMENT_METHOD)
    }

    override fun onPaymentSaved() {
        goToStep(CheckoutStep.SUMMARY)
    }

    override fun onOrderCompleted(result: CheckoutResult) {
        if (isViewAttached) {
            view!!.closeWithSuccess(result)
        }
    }

    override fun onStepClick(position: Int) {
        // Only earlier steps can be reached by tapping, with position read as a CheckoutStep
        // ordinal. For example, on PAYMENT_METHOD (ordinal 2), a tap at 0 or 1 goes back, while a
        // tap at 2 or 3 is ignored.
        if (currentStep.ordinal > position) {
            goToStep(CheckoutStep.values()[position])
        }
    }

    private fun showCurrentStep() {
        when (currentStep) {
            CheckoutStep.DELIVERY -> view!!.showDeliveryStep()
            CheckoutStep.ADDRESS -> showAddressOrForm()
            CheckoutStep.PAYMENT_METHOD -> view!!.showPaymentMethodStep()
            CheckoutStep.SUMMARY -> view!!.showSummaryStep()
        }
    }

    /**
     * Shows the saved-address list when the executor allows the user's addresses, otherwise the
     * address entry form.
     */
    private fun showAddressOrForm() {
        if (checkoutExecutor.canUseUserAddresses())
            view!!.showAddressStep()
        else
            view!!.showAddressFormStep()
    }

    /**
     * One-based number for the title, so SUMMARY gives 4 although its ordinal is 3.
     */
    private fun currentStepIndex(): Int {
        return when (currentStep) {
            CheckoutStep.DELIVERY -> 1
            CheckoutStep.ADDRESS -> 2
            CheckoutStep.PAYMENT_METHOD -> 3
            CheckoutStep.SUMMARY -> 4
        }
    }

    private fun goToStep(step: CheckoutStep) {
        currentStep = step
        refreshStep()
    }

    /**
     * Both calls dereference view with !!, so this must run only while a view is attached.
     */
    private fun refreshStep() {
        showCurrentStep()
        updateTitle()
    }

    private fun updateTitle() {
        view!!.updateTitleWithStepIndex(currentStepIndex())
    }

    override fun onViewAttached() {
        super.onViewAttached()

        loadCart()
    }

    private fun loadCart() {
        view?.setLoaderVisible(true)
        // The loader is hidden in both the success and the error branch, so it never stays visible
        // after the check ends.
        execute(
            checkoutExecutor.checkCart(),
            Consumer<CheckoutCompleteness> { checkoutCompleteness ->
                view?.setLoaderVisible(false)
                goToStep(checkoutCompleteness.checkoutStep)
            },
            Consumer {
                view?.setLoaderVisible(false)
                goToStep(CheckoutStep.DELIVERY)
            }
        )
    }

}
