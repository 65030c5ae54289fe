/*
 * Drives the screen that lists the products chosen for a return and lets the user remove items
 * before saving. When the view attaches, it shows loading and requests the return model from
 * userExecutor. The initial load and each removal both deliver a full model to
 * onPurchaseReturnModelLoaded, which stores it in selectedReturnModel and then either reports an
 * empty selection or redraws the list and summary. Saving sends that stored model back through
 * updatePurchaseReturnModel, so a load must have finished first. Every view call is guarded by
 * isViewAttached, because results can arrive after the view has detached.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productconfirmation

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.domain.user.UserExecutor

class RefundProductsConfirmationPresenterImp(
    val userExecutor: UserExecutor,
    val resourceProvider: ResourceProvider,
    val messagesProvider: AnswearMessagesProvider
) : MvpPresenterImp<RefundProductsConfirmationView>(), RefundProductsConfirmationPresenter {

    /**
     * Holds the latest model from a load or a removal. It is null until the first result arrives,
     * and it is the value that onSaveButtonClick saves.
     */
    private var selectedReturnModel: PurchaseReturnModel? = null

    override fun onViewAttached() {
        super.onViewAttached()
        // The fetch runs each time onViewAttached is called, so a view that attaches again
        // receives the model again.
        loadReturnModel()
    }

    override fun onRemoveProductClick(product: PurchaseReturnProduct) {
        if (isViewAttached) {
            // The removal starts only inside the confirm lambda handed to the view, so nothing
            // changes until the user confirms.
            view.showConfirmationDialog(
                messagesProvider.getActionMessage("CONFIRM_REMOVE_FROM_RETURNS_MESSAGE_HEADER"),
                messagesProvider.getActionMessage("CONFIRM_REMOVE_FROM_RETURNS_MESSAGE"),
                messagesProvider.getActionMessage("CONFIRM_REMOVE_FROM_RETURNS_MESSAGE_ACTION_TITLE"),
                messagesProvider.getActionMessage("CONFIRM_REMOVE_FROM_RETURNS_MESSAGE_CANCEL_TITLE")
            ) {
                removeProduct(product)
            }
        }
    }

    override fun onSaveButtonClick() {
        // Saves the stored model as it stands after any removals. On success the presenter only
        // notifies the view through onSaveSuccess.
        execute(
            userExecutor.updatePurchaseReturnModel(selectedReturnModel!!),
            { onUpdateSuccess() },
            ::onError
        )
    }

    private fun loadReturnModel() {
        if (isViewAttached) view.showLoading()

        val createReturnModel = userExecutor.purchaseReturnModel
        execute(createReturnModel, ::onPurchaseReturnModelLoaded, ::onError)
    }

    private fun removeProduct(refundProduct: PurchaseReturnProduct) {
        showLoadingDialog()

        // Removal is keyed by generatedUiId, and its result is a whole updated model, so it reuses
        // the same handler as the initial load.
        val removingFromReturnsCompletable = userExecutor.removeProductFromRefund(refundProduct.generatedUiId)
        execute(removingFromReturnsCompletable, ::onPurchaseReturnModelLoaded, ::onError)
    }

    private fun onPurchaseReturnModelLoaded(productReturnModel: PurchaseReturnModel) {
        selectedReturnModel = productReturnModel
        if (isViewAttached) view.hideLoading()

        // When the selection becomes empty, the view is told instead of being given an empty list.
        // For example, removing the one remaining product ends up here.
        if (productReturnModel.geSelectedItems().isEmpty()) {
            if (isViewAttached) view.notifyEmptyProductSelection()
        } else {
            refreshSummary()
        }
    }

    private fun refreshSummary() {
        if (isViewAttached) {
            // Reads the field instead of taking a parameter. The field is set just before this by
            // onPurchaseReturnModelLoaded.
            selectedReturnModel?.let { returnModel ->
                view.displayRefundProducts(returnModel.geSelectedItems())
                view.displayRefundSummary(returnModel)
            }
        }
    }

    private fun onUpdateSuccess() {
        if (isViewAttached) {
            view.onSaveSuccess()
        }
    }
}
