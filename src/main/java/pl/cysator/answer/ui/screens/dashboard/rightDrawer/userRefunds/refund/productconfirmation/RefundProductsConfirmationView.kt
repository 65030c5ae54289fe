/*
 * Declares what the refund confirmation presenter needs from its screen: draw the selected
 * products and the summary, report an empty selection or a finished save, and show a confirm
 * dialog.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productconfirmation

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct

interface RefundProductsConfirmationView : MvpView {

    fun displayRefundProducts(products: List<PurchaseReturnProduct>)

    fun onSaveSuccess()

    fun notifyEmptyProductSelection()

    fun displayRefundSummary(productReturnModel: PurchaseReturnModel)

    /**
     * All texts arrive already resolved. The presenter's removal runs only through confirmAction.
     */
    fun showConfirmationDialog(
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
        confirmAction: () -> Unit
    )
}
