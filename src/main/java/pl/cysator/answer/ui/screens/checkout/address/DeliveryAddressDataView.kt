/*
 * A checkout section that shows either an "add new address" button or an embedded
 * CheckoutAddressDataView with the chosen delivery address, decided by setupAddress. Clicks from
 * the embedded view are forwarded to this view's public lambda properties. The edit callback also
 * passes the stored selectedAddress.
 */
package pl.cysator.answer.ui.screens.checkout.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import pl.cysator.answer.databinding.ViewDeliveryAddressDataBinding

class DeliveryAddressDataView : ConstraintLayout {

    private lateinit var viewBinding: ViewDeliveryAddressDataBinding

    /**
     * The address last given to setupAddress. A null here suppresses edit callbacks.
     */
    private var selectedAddress: CheckoutDeliveryAddress? = null

    var addAddressClickListener: (() -> Unit)? = null
    var addressEditListener: ((CheckoutDeliveryAddress) -> Unit)? = null
    var addOtherAddressClickListener: (() -> Unit)? = null
    var chooseAddressClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initBinding()
        setupClickListeners()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initBinding()
        setupClickListeners()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initBinding()
        setupClickListeners()
    }

    /**
     * When addresses exist the button reads as "choose other", otherwise as "add new".
     */
    @StringRes
    private fun getNewAddressLabelRes(hasAddresses: Boolean) = when (hasAddresses) {
        true -> R.string.new_checkout_address_choose_other_delivery_address_button
        else -> R.string.new_checkout_address_add_new_delivery_address_button
    }

    private fun initBinding() {
        viewBinding = ViewDeliveryAddressDataBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    private fun setupClickListeners() {
        with(viewBinding) {
            addNewAddressBt.setOnClickListener(::onAddNewAddressClick)
            // These calls replace the embedded view's listeners. Setting them on
            // deliveryAddressView elsewhere would break this forwarding.
            deliveryAddressView.setAddOtherAddressClickListener { notifyAddOtherAddressClick() }
            deliveryAddressView.setChooseAddressClickListener { notifyChooseAddressClick() }
            deliveryAddressView.setAddressEditListener { notifyAddressEdit() }
        }
    }

    private fun notifyAddAddressClick() {
        addAddressClickListener?.invoke()
    }

    private fun notifyAddOtherAddressClick() {
        addOtherAddressClickListener?.invoke()
    }

    private fun notifyAddressEdit() {
        // Edit clicks are dropped until setupAddress has stored a non-null address.
        selectedAddress?.let {
            addressEditListener?.invoke(it)
        }
    }

    private fun notifyChooseAddressClick() {
        chooseAddressClickListener?.invoke()
    }

    private fun onAddNewAddressClick(sender: View) {
        notifyAddAddressClick()
    }

    private fun setAddressDataSectionVisible(isVisible: Boolean) {
        with(viewBinding) {
            addressDataLabelTv.setVisible(isVisible, true)
            deliveryAddressView.setVisible(isVisible, true)
        }
    }

    private fun setNewAddressButtonVisible(isVisible: Boolean) {
        with(viewBinding.addNewAddressBt) {
            setVisible(isVisible, true)
        }
    }

    fun setupAddress(
        selectedAddress: CheckoutDeliveryAddress?,
        addressCount: Int
    ) {
        this.selectedAddress = selectedAddress
        // Both conditions are needed. Example: a non-null address with count 0 shows the button
        // labelled "add new" and hides the section. A null address with count 2 shows the button
        // labelled "choose other".
        val hasAddress = selectedAddress != null && addressCount > 0
        viewBinding.addNewAddressBt.setText(getNewAddressLabelRes(addressCount > 0))
        setNewAddressButtonVisible(isVisible = hasAddress.not())
        setAddressDataSectionVisible(hasAddress)
        // When the address is null the embedded view keeps its previous text while hidden. When
        // the address is non-null but the count is 0, withAddress still runs and hides the
        // embedded buttons.
        selectedAddress?.let { viewBinding.deliveryAddressView.withAddress(it, addressCount) }
    }
}
