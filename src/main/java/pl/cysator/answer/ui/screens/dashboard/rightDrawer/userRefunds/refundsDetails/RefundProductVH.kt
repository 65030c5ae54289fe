/*
 * A RecyclerView view holder that wraps a RefundProductView and passes every call straight to it:
 * visibility flags, remove and selection listeners, background colour and product binding. The
 * holder keeps no state of its own, and the same view serves as the item root given to
 * RecyclerView.ViewHolder.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.RefundProductView

class RefundProductVH(val refundProductView: RefundProductView) : RecyclerView.ViewHolder(refundProductView) {

    fun manageViewsVisibility(isSelectable: Boolean, isRemovable: Boolean) {
        refundProductView.manageViewsVisibility(isSelectable, isRemovable)
    }

    fun setOnRemoveItemClickListener(deletionListener: (PurchaseReturnProduct) -> Unit) {
        refundProductView.setOnRemoveItemClickListener(deletionListener)
    }

    fun setSelectionListener(selectionListener: (PurchaseReturnProduct) -> Unit) {
        refundProductView.setSelectionListener(selectionListener)
    }

    fun setupItemBackground(@ColorRes backgroundRes: Int) {
        refundProductView.setupItemBackground(backgroundRes)
    }

    fun setupWithPurchaseReturnProduct(purchaseReturnProduct: PurchaseReturnProduct) {
        refundProductView.setupWithPurchaseReturnProduct(purchaseReturnProduct)
    }

}
