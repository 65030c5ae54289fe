/*
 * Lists the products of a purchase return in a RecyclerView, alternating row backgrounds. The
 * constructor flags decide per row whether selection and removal controls are shown. Callers
 * supply the click callbacks, and after assigning productsList they must notify the adapter
 * themselves.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.RefundProductView

class RefundProductAdapter(private val selectable: Boolean = false, private val removable: Boolean = false) : RecyclerView.Adapter<RefundProductVH>() {

    /**
     * A plain property with no change notification, so assigning it alone does not redraw rows.
     */
    var productsList: List<PurchaseReturnProduct> = emptyList()

    /**
     * Default no-op listeners keep binding valid when no caller sets one. Each is handed to the
     * holder at bind time, so a replacement reaches only rows bound afterwards.
     */
    var selectionListener: (PurchaseReturnProduct) -> Unit = {}
    var deletionListener: (PurchaseReturnProduct) -> Unit = {}

    override fun onBindViewHolder(holder: RefundProductVH, position: Int) {
        holder.setupWithPurchaseReturnProduct(productsList[position])
        holder.setupItemBackground(getRowBackground(position))
        holder.manageViewsVisibility(selectable, removable)

        holder.setSelectionListener(selectionListener)
        holder.setOnRemoveItemClickListener(deletionListener)
    }

    /**
     * The inflated root is cast to RefundProductView, so the item layout's root must be that view
     * type or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundProductVH =
            RefundProductVH(LayoutInflater.from(parent.context).inflate(R.layout.item_refund_product, parent, false) as RefundProductView)

    /**
     * Even positions are white and odd ones use the secondary colour: position 0 is white,
     * position 1 is secondary, position 2 is white again.
     */
    @ColorRes
    private fun getRowBackground(position: Int): Int =
            if (position % 2 == 0) R.color.white
            else R.color.secondary_background_color

    override fun getItemCount(): Int = productsList.size

}
