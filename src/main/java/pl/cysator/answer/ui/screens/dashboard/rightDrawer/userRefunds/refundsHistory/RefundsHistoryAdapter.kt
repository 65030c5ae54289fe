/*
 * Binds each PurchaseReturn to a row holder and forwards row taps and bound positions through
 * replaceable callbacks. Both callbacks default to no-ops, so the adapter works before any
 * listener is set.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.PurchaseReturn
import pl.cysator.answer.databinding.ItemHistoryRefundBinding

/**
 * One row per return. Each bound position is reported to the visibility listener, which the
 * activity uses to load more near the end.
 */
class RefundsHistoryAdapter : RecyclerView.Adapter<RefundHistoryVH>() {

    /**
     * Assigning a new list does not refresh rows. The caller must notify the adapter.
     */
    var refundsList: List<PurchaseReturn> = emptyList()

    private var listener: (PurchaseReturn) -> Unit = {}
    private var onItemVisibleListener: (Int) -> Unit = {}

    fun setListener(listener: (PurchaseReturn) -> Unit) {
        this.listener = listener
    }

    fun setOnItemVisibleListener(listener: (Int) -> Unit) {
        onItemVisibleListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundHistoryVH =
        RefundHistoryVH(ItemHistoryRefundBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RefundHistoryVH, position: Int) {
        val purchaseReturn = refundsList[position]
        holder.setupWithPurchaseReturn(purchaseReturn)
        // Set on every bind because holders are reused for other rows; capturing purchaseReturn
        // ties the tap to the row's current item.
        holder.itemView.setOnClickListener { listener(purchaseReturn) }
        // Called on every bind, including rebinds of the same position, so the receiver can see
        // one position more than once.
        onItemVisibleListener(position)
    }

    override fun getItemCount(): Int = refundsList.size
}
