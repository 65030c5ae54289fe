/*
 * View contract for one return's details: the details themselves, opening a product among the
 * return's items, and opening the downloaded form.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.PurchaseReturnDetails

interface RefundDetailsView : MvpView {

    fun showPurchaseReturnDetails(purchaseReturnDetails: PurchaseReturnDetails)

    fun showProductDetails(selectedProductId: Int, productsIds: List<Int>)

    fun openReturnForm(path: String)
}
