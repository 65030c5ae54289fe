/*
 * Holds one delivery-method row for a RecyclerView and remembers the last bound item so its click
 * listeners can report it. Disabled items get the disabled layout and never a selected state.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery.selection

import androidx.recyclerview.widget.RecyclerView

class CheckoutDeliveryMethodVH(private val optionView: CheckoutDeliveryMethodView) : RecyclerView.ViewHolder(optionView) {

    private var selectedItem: DeliveryMethodSelectionItem? = null

    fun bind(item: DeliveryMethodSelectionItem, isSelected: Boolean) {
        selectedItem = item
        if (!item.disabled)
            optionView.populateWithOptionItem(item, isSelected)
        else
            optionView.populateWithDisableOptionItem(item)
    }

    /**
     * The item is read now, not at click time. Call this after bind, or the listener holds null
     * and taps do nothing.
     */
    fun setAdditionalInfoListener(method: (String) -> Unit) {
        optionView.setInfoDetailsListener(selectedItem, method)
    }

    fun setSelectionListener(method: (deliveryMethod: DeliveryMethodSelectionItem) -> Unit) {
        optionView.setOnClickListener {
            selectedItem?.let { method(it) }
        }
    }
}
