/*
 * The model loaded on attach is kept and edited in place. A save click either stores no number,
 * when no product needs one, or has the server check the trimmed number and stores it only after
 * that check succeeds.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.domain.user.UserExecutor

/**
 * Refund payment step of a return. Products paid on delivery are refunded to a bank account,
 * whose number the server checks before the return goes on; products paid online need none.
 */
class RefundBankAccountNumberPresenterImp(
    private val userExecutor: UserExecutor
) : MvpPresenterImp<RefundBankAccountNumberView>() {

    private var purchaseReturnModel: PurchaseReturnModel? = null

    override fun onViewAttached() {
        super.onViewAttached()
        execute(userExecutor.purchaseReturnModel, ::onReturnModelLoaded, ::onError)
    }

    fun onSaveButtonClick(bankAccountNumber: String) {
        // Clicks before the model has arrived are ignored.
        val model = purchaseReturnModel ?: return
        if (model.getFilteredSelectedItems(needsBankAccount = true).isEmpty()) {
            // When no product needs a bank account, the number is set to null and saved at once,
            // and no loading state is shown.
            saveBankAccountNumber(model, null)
            return
        }
        val number = bankAccountNumber.trim()
        if (number.isEmpty()) {
            view.setBankAccountNumberErrorState()
            return
        }
        // The loading state is hidden in onModelSaved. A failed check goes to onError instead.
        view.showLoading()
        execute(userExecutor.validateBankAccountNumber(number), { saveBankAccountNumber(model, number) }, ::onError)
    }

    private fun saveBankAccountNumber(model: PurchaseReturnModel, number: String?) {
        model.bankAccountNumber = number
        execute(userExecutor.updatePurchaseReturnModel(model), ::onModelSaved, ::onError)
    }

    private fun onReturnModelLoaded(model: PurchaseReturnModel) {
        purchaseReturnModel = model
        if (isViewAttached) {
            view.showRefundPaymentDetails(model)
        }
    }

    private fun onModelSaved() {
        if (isViewAttached) {
            view.hideLoading()
            view.onSaveSuccess()
        }
    }
}
