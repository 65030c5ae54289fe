/*
 * Shows a switch for optional billing data (invoice or sales document) together with either the
 * saved billing address or an "add" button. withBillingAddress stores the address and sets the
 * switch state and label. updateVisibility then picks which controls to show. Turning the switch
 * runs updateVisibility again with the stored address and passes the new state to the outer
 * listener. The init block inflates the binding before it attaches listeners, because
 * setupListeners uses viewBinding.
 */
package pl.cysator.answer.ui.screens.checkout.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.UserBillingAddress
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.internal.model.UserSalesDocumentData
import pl.cysator.answer.databinding.ViewBillingAddressDataBinding

class BillingAddressDataView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var viewBinding: ViewBillingAddressDataBinding
    private var checkedChangeListener: ((isChecked: Boolean) -> Unit)? = null
    /**
     * The address is kept here so that turning the switch can recompute visibility without the
     * caller passing the address again.
     */
    private var billingAddress: UserBillingAddress? = null

    init {
        inflateView()
        setupListeners()
    }

    fun setBillingAddressCheckedChangeListener(listener: ((isChecked: Boolean) -> Unit)?) {
        checkedChangeListener = listener
    }

    /**
     * Editing the existing address and pressing the add button both call the same listener.
     * Passing null keeps the click handlers but makes them do nothing.
     */
    fun setBillingAddressListener(listener: (() -> Unit)?) {
        viewBinding.billingAddressView.setAddressEditListener { listener?.invoke() }
        viewBinding.addBillingAddressBt.setOnClickListener { listener?.invoke() }
    }

    /**
     * The address is stored before updateVisibility runs because that method reads the field. If
     * the address is null, the address view is not updated, but it stays hidden because
     * hasValidBillingAddress is false.
     */
    fun withBillingAddress(
        userBillingAddress: UserBillingAddress?,
        isBillingAddressChecked: Boolean,
        isInvoiceEnabled: Boolean,
        isSalesDocumentEnabled: Boolean
    ) {
        billingAddress = userBillingAddress

        viewBinding.billingAddressDataSwitch.setChecked(isBillingAddressChecked)
        viewBinding.billingAddressDataSwitch.setText(getSwitchLabel(isInvoiceEnabled, isSalesDocumentEnabled))
        updateVisibility(isBillingAddressChecked)

        userBillingAddress?.let { viewBinding.billingAddressView.withBillingAddress(it) }
    }

    /**
     * When both documents are enabled, or neither is, the general billing-address label is used.
     */
    private fun getSwitchLabel(isInvoiceEnabled: Boolean, isSalesDocumentEnabled: Boolean): Int {
        return when {
            isInvoiceEnabled && isSalesDocumentEnabled -> R.string.new_checkout_address_billing_addresses_switch_label
            isInvoiceEnabled -> R.string.new_checkout_address_invoice_switch_label
            isSalesDocumentEnabled -> R.string.new_checkout_address_sales_document_switch_label
            else -> R.string.new_checkout_address_billing_addresses_switch_label
        }
    }

    /**
     * Unchecked hides all three controls. Checked with a valid address shows the address and its
     * label. Checked with a null or invalid address shows only the add button. The label text is
     * changed only when an address is present.
     */
    private fun updateVisibility(isBillingAddressChecked: Boolean) {
        val hasValidBillingAddress = billingAddress?.isValidDataProvided() == true

        billingAddress?.let {
            viewBinding.billingAddressDataLabelTv.setText(getBillingAddressLabel(it))
        }

        viewBinding.billingAddressView.setVisible(isBillingAddressChecked && hasValidBillingAddress, true)
        viewBinding.billingAddressDataLabelTv.setVisible(isBillingAddressChecked && hasValidBillingAddress, true)
        viewBinding.addBillingAddressBt.setVisible(isBillingAddressChecked && !hasValidBillingAddress, true)
    }

    /**
     * The when has no else branch, so these two subtypes are the only cases it handles.
     */
    private fun getBillingAddressLabel(billingAddress: UserBillingAddress): Int {
        return when (billingAddress) {
            is UserInvoiceData -> R.string.new_checkout_address_invoice_data_label
            is UserSalesDocumentData -> R.string.new_checkout_address_sales_document_data_label
        }
    }

    private fun setupListeners() {
        // Visibility is updated from the stored address before the outer listener hears about the
        // change.
        viewBinding.billingAddressDataSwitch.setOnCheckedChangeListener { isChecked ->
            updateVisibility(isChecked)
            checkedChangeListener?.invoke(isChecked)
        }
        viewBinding.billingAddressDataSwitch.enableTextClickListener()
    }

    private fun inflateView() {
        // Passing true attaches the inflated layout directly to this ConstraintLayout.
        viewBinding = ViewBillingAddressDataBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
