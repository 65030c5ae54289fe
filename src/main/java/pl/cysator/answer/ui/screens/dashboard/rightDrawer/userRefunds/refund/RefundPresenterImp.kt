/*
 * currentStep is the only state kept here. It survives a view detach, so a re-attached view is
 * shown the same step instead of a restarted flow. Forward moves come from the step fragments'
 * save callbacks, and backward moves come from back presses and indicator taps.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.internal.model.PurchaseReturnResult
import pl.cysator.answer.domain.user.UserExecutor

/**
 * Leads a new return through its steps and saves it once it is confirmed. Each step keeps its
 * choices in the executor's return model, which starts empty for every new return.
 */
class RefundPresenterImp(
    private val userExecutor: UserExecutor
) : MvpPresenterImp<RefundView>() {

    private var currentStep: RefundStep? = null

    override fun onViewAttached() {
        super.onViewAttached()
        val step = currentStep
        if (step == null) {
            // On the first attach the return model is cleared before the first step, so a new flow
            // never sees choices left from an earlier return. If clearing fails, onError runs and
            // no step is shown.
            execute(userExecutor.clearPurchaseReturnModel(), { goToStep(RefundStep.PRODUCTS) }, ::onError)
        } else {
            view.showStep(step)
        }
    }

    fun onProductsSelected() = goToStep(RefundStep.DELIVERY_METHOD)

    fun onDeliveryMethodSaved() = goToStep(RefundStep.ADDRESS)

    fun onAddressSaved() = goToStep(RefundStep.BANK_ACCOUNT)

    fun onBankAccountSaved() = goToStep(RefundStep.CONFIRMATION)

    fun onRefundConfirmed(model: PurchaseReturnModel) {
        view.showLoading()
        execute(userExecutor.savePurchaseReturn(model), ::onRefundSaved, ::onError)
    }

    /**
     * Only earlier steps can be opened from the progress indicator.
     */
    fun onStepClick(position: Int) {
        // Example: on BANK_ACCOUNT (position 2), a tap on 1 opens DELIVERY_METHOD and a tap on 2
        // does nothing. From CONFIRMATION, a tap on 2 opens ADDRESS, because first() takes the
        // earlier of the two steps at that position.
        val step = currentStep ?: return
        if (position < step.progressPosition) {
            goToStep(RefundStep.values().first { it.progressPosition == position })
        }
    }

    fun onBackPressed() {
        val step = currentStep
        if (step == null || step == RefundStep.PRODUCTS) {
            view.close()
        } else {
            // Back follows the enum order, so from CONFIRMATION it goes to BANK_ACCOUNT, and from
            // there to ADDRESS, although the indicator shows the same position for both.
            goToStep(RefundStep.values()[step.ordinal - 1])
        }
    }

    /**
     * currentStep changes even while no view is attached, so a step reached while detached is
     * shown on the next attach.
     */
    private fun goToStep(step: RefundStep) {
        currentStep = step
        if (isViewAttached) {
            view.showStep(step)
        }
    }

    private fun onRefundSaved(result: PurchaseReturnResult) {
        if (isViewAttached) {
            view.hideLoading()
            view.showRefundSummary(result)
        }
    }
}
