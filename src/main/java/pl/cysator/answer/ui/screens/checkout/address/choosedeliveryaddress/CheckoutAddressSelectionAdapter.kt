/*
 * Shows the user's addresses as a list with one row marked as selected, and passes taps on rows to
 * two optional callbacks. Each bound row gets this adapter's own handlers. A tap on a different
 * address stores it as selectedAddress, redraws the rows and then calls addressSelectionListener.
 * The selection is matched by id, not by object equality.
 */
package pl.cysator.answer.ui.screens.checkout.address.choosedeliveryaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.databinding.ItemCheckoutAddressBinding

class CheckoutAddressSelectionAdapter : RecyclerView.Adapter<CheckoutAddressSelectionVH>() {

    var addressSelectionListener: (UserAddress.() -> Unit)? = null

    var addressEditListener: (UserAddress.() -> Unit)? = null

    var addresses: List<UserAddress> = emptyList()

    var selectedAddress: UserAddress? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutAddressSelectionVH =
        CheckoutAddressSelectionVH(ItemCheckoutAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = addresses.size

    override fun onBindViewHolder(holder: CheckoutAddressSelectionVH, position: Int) {
        val address = addresses[position]
        // A row is checked only when selectedAddress is non-null and has the same id. With no
        // selection, every row is unchecked.
        holder.setupWithAddress(address, selectedAddress?.let { address.id == it.id } == true)
        holder.setupClickListener(this::onAddressClick)
        holder.setupEditListener(this::onAddressEditClick)
    }

    private fun onAddressClick(address: UserAddress) {
        // Clicking the already selected address changes nothing
        if (selectedAddress?.let { address.id == it.id } == true) return
        selectedAddress = address
        // Redraws every row so that the previously checked row loses its mark. The listener is
        // called only after the adapter's state is updated.
        notifyDataSetChanged()
        addressSelectionListener?.invoke(address)
    }

    private fun onAddressEditClick(address: UserAddress) {
        addressEditListener?.invoke(address)
    }
}
