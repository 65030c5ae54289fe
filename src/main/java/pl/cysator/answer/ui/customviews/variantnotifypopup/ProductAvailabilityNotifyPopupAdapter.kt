/*
 * Binds each variant row from items and a set of registered variant ids, both read at bind time.
 * setNotificationRegisteredForVariant adds an id and rebinds only the row with that id. The other
 * setters just store their values, which appear once rows are next bound. A tap reaches the
 * listener only for a row that was unregistered when it was bound.
 */
package pl.cysator.answer.ui.customviews.variantnotifypopup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.databinding.ItemProductAvailabilityNotifyViewBinding

/**
 * The variants to be notified about: a tap on a variant not yet registered asks for the
 * notification; registered ones show the confirmation.
 */
class ProductAvailabilityNotifyPopupAdapter : RecyclerView.Adapter<ProductAvailabilityNotifyPopupAdapter.NotifyVH>() {

    private var items: List<ProductAvailabilityNotifyAdapterItem> = emptyList()
    private val notificationRegisteredVariantIds = mutableSetOf<Int>()
    private var availabilityNotifyHintVisible = false
    private var onAvailabilityNotifyClickListener: ((Int) -> Unit)? = null

    fun setItems(items: List<ProductAvailabilityNotifyAdapterItem>) {
        this.items = items
    }

    fun setAvailabilityNotifyHintVisible(visible: Boolean) {
        availabilityNotifyHintVisible = visible
    }

    fun setNotificationRegisteredForVariant(id: Int) {
        notificationRegisteredVariantIds.add(id)
        // indexOfFirst gives -1 when no item has this id, so no row is refreshed, though the id
        // stays stored; if several items share the id, only the first is refreshed.
        val position = items.indexOfFirst { it.id == id }
        if (position >= 0) notifyItemChanged(position)
    }

    fun setNotificationRegisteredVariantIds(ids: List<Int>) {
        notificationRegisteredVariantIds.clear()
        notificationRegisteredVariantIds.addAll(ids)
    }

    fun setOnAvailabilityNotifyClickListener(listener: (Int) -> Unit) {
        onAvailabilityNotifyClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifyVH =
        NotifyVH(ItemProductAvailabilityNotifyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NotifyVH, position: Int) {
        val item = items[position]
        // Example: with {12} registered, variant 12 shows the confirmation and ignores taps, while
        // variant 13 keeps its text and bell and reports 13 when tapped.
        val registered = notificationRegisteredVariantIds.contains(item.id)
        with(holder.viewBinding) {
            sizeTv.text = item.name
            if (availabilityNotifyHintVisible) {
                itemUnavailableTv.setText(R.string.product_notify_about_availability)
            } else {
                itemUnavailableTv.text = ""
            }
            itemUnavailableTv.setVisible(!registered, true)
            notifyIconIv.setVisible(!registered, true)
            notificationConfirmedLayout.setVisible(registered, true)
            // registered is captured at bind time but the listener is looked up at tap time, so a
            // listener set after binding is still called.
            root.setOnClickListener {
                if (!registered) onAvailabilityNotifyClickListener?.invoke(item.id)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class NotifyVH(val viewBinding: ItemProductAvailabilityNotifyViewBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
