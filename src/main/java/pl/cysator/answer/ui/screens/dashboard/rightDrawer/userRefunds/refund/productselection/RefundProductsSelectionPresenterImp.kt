/*
 * The return model loads when the view attaches, and its items are listed. Each toggle goes to the
 * executor, which returns the updated model that replaces the cached one. The save button's state
 * and count come from the selected items of whichever model is cached. Saving goes on only when at
 * least one item is selected.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productselection

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.domain.user.UserExecutor

/**
 * First step of a return: the products that can be returned, of which at least one must be
 * selected to go on. The selection is kept in the executor's return model.
 */
class RefundProductsSelectionPresenterImp(
    private val userExecutor: UserExecutor
) : MvpPresenterImp<RefundProductsSelectionView>() {

    private var purchaseReturnModel: PurchaseReturnModel? = null

    override fun onViewAttached() {
        super.onViewAttached()
        view.showLoading()
        execute(userExecutor.purchaseReturnModel, ::onReturnModelLoaded, ::onError)
    }

    fun onProductSelectionChanged(product: PurchaseReturnProduct) {
        // After a toggle only the button is refreshed; the product list is not redrawn.
        execute(userExecutor.onRefundProductsSelectionChanged(product), ::onSelectionUpdated, ::onError)
    }

    fun onSaveButtonClick() {
        // A click before the first load finishes is ignored.
        val model = purchaseReturnModel ?: return
        if (model.getSelectedItems().isNotEmpty()) {
            view.onSaveSuccess()
        }
    }

    private fun onReturnModelLoaded(model: PurchaseReturnModel) {
        purchaseReturnModel = model
        if (isViewAttached) {
            view.hideLoading()
            view.displayAvailableProducts(model.items)
            updateSaveButton(model)
        }
    }

    private fun onSelectionUpdated(model: PurchaseReturnModel) {
        purchaseReturnModel = model
        if (isViewAttached) {
            updateSaveButton(model)
        }
    }

    private fun updateSaveButton(model: PurchaseReturnModel) {
        // Example: 2 of 5 items selected gives setSaveButtonEnabled(true, 2), and none selected
        // gives (false, 0).
        val selectedCount = model.getSelectedItems().size
        view.setSaveButtonEnabled(selectedCount > 0, selectedCount)
    }
}
