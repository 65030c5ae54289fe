/*
 * Holds one delivery-method row: bind stores the item and renders it as enabled or disabled, and
 * both listener setters work from that stored item.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import androidx.recyclerview.widget.RecyclerView

class CheckoutDeliveryMethodVH(private val optionView: CheckoutDeliveryMethodView): RecyclerView.ViewHolder(optionView) {

    /**
     * Last item passed to bind; it stays null until the first bind.
     */
    private var selectedItem: DeliveryMethodSelectionItem? = null

    fun bind(item: DeliveryMethodSelectionItem, isSelected: Boolean) {
        selectedItem = item
        if(!item.disabled) {
            optionView.populateWithOptionItem(item, isSelected)
        } else {
            optionView.populateWithDisableOptionItem(item)
        }
    }

    fun setSelectionListener(method: (deliveryMethodSelectionItem: DeliveryMethodSelectionItem) -> Unit) {
        optionView.setOnClickListener { view ->
            selectedItem?.let { method(it) }
        }
    }
    /**
     * Passes the item bound at this moment, so call this after bind, since a later rebind does not
     * change it.
     */
    fun setAdditionalInfoListener(method: (additionalInfo: String?) -> Unit) {
        optionView.setInfoDetailsListener(selectedItem, method)
    }
}
