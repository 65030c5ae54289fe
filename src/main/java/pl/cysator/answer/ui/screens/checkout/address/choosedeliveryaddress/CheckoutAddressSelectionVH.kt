/*
 * Binds one address row and keeps the address it currently shows, so that a tap on the row or on
 * its edit control reports that address to the callback it was given. Until setupWithAddress has
 * run, the stored address is null and both handlers do nothing.
 */
package pl.cysator.answer.ui.screens.checkout.address.choosedeliveryaddress

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.databinding.ItemCheckoutAddressBinding

class CheckoutAddressSelectionVH constructor(private val viewBinding: ItemCheckoutAddressBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    private var selectedAddress: UserAddress? = null

    fun setupWithAddress(address: UserAddress, selected: Boolean) {
        // When the holder is recycled, a rebind replaces this value, so later taps report the
        // address now on screen.
        selectedAddress = address
        viewBinding.addressView.setAsChecked(selected)
        viewBinding.addressView.withAddress(address)
    }

    fun setupClickListener(listener: (UserAddress) -> Unit) {
        viewBinding.addressView.setOnClickListener { onItemClick(listener, it) }
    }

    private fun onItemClick(addressSelectionListener: (UserAddress) -> Unit, view: View) {
        selectedAddress?.let { addressSelectionListener(it) }
    }

    fun setupEditListener(listener: (UserAddress) -> Unit) {
        viewBinding.addressView.setAddressEditListener {
            selectedAddress?.let { listener(it) }
        }
    }
}
