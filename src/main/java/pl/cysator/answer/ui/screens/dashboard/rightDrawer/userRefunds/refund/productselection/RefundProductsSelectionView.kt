/*
 * View contract for the product selection step: the returnable products, the save button with the
 * selected count, and moving on after a save.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productselection

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct

interface RefundProductsSelectionView : MvpView {

    fun displayAvailableProducts(products: List<PurchaseReturnProduct>)

    fun setSaveButtonEnabled(enabled: Boolean, selectedProductsCount: Int)

    fun onSaveSuccess()
}
