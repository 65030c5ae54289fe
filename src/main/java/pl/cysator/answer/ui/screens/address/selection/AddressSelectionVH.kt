/*
 * Binds one address row. setupWithAddress stores the address and pushes the selection and option
 * flags to DeliveryMethodAddressView. The three setup methods attach callbacks that report that
 * stored address. The callbacks read the field only when tapped, so after recycling they report
 * the latest bound address.
 */
package pl.cysator.answer.ui.screens.address.selection

import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.UserAddress

class AddressSelectionVH(private val addressView: DeliveryMethodAddressView) :
    RecyclerView.ViewHolder(addressView) {

    /**
     * This stays null until the first bind, and taps before then are ignored.
     */
    private var address: UserAddress? = null

    fun setupClickListener(listener: ((UserAddress) -> Unit)) {
        addressView.setOnClickListener {
            address?.let { address -> listener(address) }
        }
    }

    fun setupEditListener(listener: ((UserAddress) -> Unit)) {
        addressView.setOnEditAction {
            address?.let { address -> listener(address) }
        }
    }

    fun setupRemoveListener(listener: ((UserAddress) -> Unit)) {
        addressView.setOnRemoveAction {
            address?.let { address -> listener(address) }
        }
    }

    fun setupWithAddress(
        address: UserAddress,
        shortVersion: Boolean,
        selected: Boolean,
        removeEnabled: Boolean,
        editEnabled: Boolean
    ) {
        this.address = address
        // The check state is set before the address content is set, and both are set on every
        // bind, so a recycled view does not keep the previous row's state.
        addressView.setAsChecked(selected)
        addressView.withAddress(address, shortVersion)
        addressView.setRemoveAddressOptionVisible(removeEnabled)
        addressView.setEditAddressOptionVisible(editEnabled)
    }
}
