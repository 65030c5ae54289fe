/*
 * The presenter contract for the refund confirmation fragment: it handles the save tap and the
 * removal of one product.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productconfirmation

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct

interface RefundProductsConfirmationPresenter: MvpPresenter<RefundProductsConfirmationView> {
    fun onSaveButtonClick()

    fun onRemoveProductClick(product: PurchaseReturnProduct)
}
