/*
 * Shows user addresses in a RecyclerView, marks one as selected and passes taps, edits and
 * removals to optional callbacks. The caller sets addressList, shouldDisplayShortVersion and the
 * listeners. Each bind hands the flags to AddressSelectionVH and points the holder's listeners at
 * this adapter's private handlers.
 */
package pl.cysator.answer.ui.screens.address.selection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.UserAddress

class AddressSelectionAdapter : RecyclerView.Adapter<AddressSelectionVH>() {

    /**
     * Selection is compared by id, so a different object with the same id still shows as selected.
     */
    var selectedAddress: UserAddress? = null

    var addressList: List<UserAddress> = listOf()
    var shouldDisplayShortVersion: Boolean = false
    var addressSelectionListener: ((UserAddress) -> Unit)? = null
    var addressEditListener: ((UserAddress) -> Unit)? = null
    var addressDeleteListener: ((UserAddress) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSelectionVH =
        AddressSelectionVH(DeliveryMethodAddressView(parent.context))

    override fun getItemCount(): Int = addressList.size

    override fun onBindViewHolder(holder: AddressSelectionVH, position: Int) {
        val address = addressList[position]
        // The remove option needs a delete listener and more than one address, so the last
        // remaining address cannot be removed. The edit option appears only when an edit listener
        // is set.
        holder.setupWithAddress(
            address,
            shouldDisplayShortVersion,
            address.id == selectedAddress?.id,
            addressDeleteListener != null && addressList.count() > 1,
            addressEditListener != null
        )
        holder.setupClickListener(this::onAddressClick)
        holder.setupEditListener(this::onAddressEditClick)
        holder.setupRemoveListener(this::onAddressRemoveClick)
    }

    private fun onAddressClick(address: UserAddress) {
        // Tapping the address that is already selected does nothing. Otherwise,
        // notifyDataSetChanged rebinds every row so the old row loses its check, and then the
        // listener is called.
        if (selectedAddress == null || address.id != selectedAddress?.id) {
            selectedAddress = address
            notifyDataSetChanged()
            addressSelectionListener?.invoke(address)
        }
    }

    private fun onAddressEditClick(address: UserAddress) {
        addressEditListener?.invoke(address)
    }

    private fun onAddressRemoveClick(address: UserAddress) {
        addressDeleteListener?.invoke(address)
    }
}
