/*
 * The return model loads when the view attaches, and the view shows its summary with the confirm
 * button enabled by canBeConfirmed. Accepting the terms changes the loaded model in place. The
 * object later passed to notifyRefundDataConfirmed therefore carries that acceptance.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.finalconfirmation

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.domain.user.UserExecutor

/**
 * Last step of a return: its summary. A return that costs something must have its terms accepted
 * before it can be confirmed.
 */
class RefundFinalConfirmationPresenterImp(
    private val userExecutor: UserExecutor
) : MvpPresenterImp<RefundFinalConfirmationView>() {

    private var purchaseReturnModel: PurchaseReturnModel? = null

    override fun onViewAttached() {
        super.onViewAttached()
        execute(userExecutor.purchaseReturnModel, ::onReturnModelLoaded, ::onError)
    }

    fun onTermsAcceptChanged(accepted: Boolean) {
        // Ignored until the model has loaded.
        val model = purchaseReturnModel ?: return
        model.termsAccepted = accepted
        view.setNextStepButtonEnabled(canBeConfirmed(model))
    }

    fun onSaveButtonClick() {
        val model = purchaseReturnModel ?: return
        if (canBeConfirmed(model)) {
            view.notifyRefundDataConfirmed(model)
        }
    }

    private fun onReturnModelLoaded(model: PurchaseReturnModel) {
        purchaseReturnModel = model
        if (isViewAttached) {
            view.showPurchaseReturnSummaryValues(model)
            view.setNextStepButtonEnabled(canBeConfirmed(model))
        }
    }

    private fun canBeConfirmed(model: PurchaseReturnModel): Boolean {
        // A missing method or cost counts as 0. Example: a cost of 0 confirms without terms, while
        // a cost of 9.99 needs termsAccepted == true; a null termsAccepted then blocks
        // confirmation just as false does.
        val hasCost = (model.deliveryMethod?.returnCost?.amount ?: 0f) > 0f
        return !hasCost || model.termsAccepted == true
    }
}
