/*
 * A single address card that shows one formatted address and switches which of its areas are
 * visible according to which entry point fills it. Each constructor inflates the layout into this
 * view and then wires the click listeners, so the binding exists before any public method runs.
 * The withAddress and withBillingAddress overloads set the address text and then show or hide the
 * radio container and the button row. Button clicks go through private handlers to optional
 * lambdas set from outside. setAsChecked changes the radio image, title typeface and background
 * together.
 */
package pl.cysator.answer.ui.screens.checkout.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.formatter.AddressFormatter
import pl.cysator.answer.common.typeface.AnswearTypefaceId
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserBillingAddress
import pl.cysator.answer.databinding.ViewCheckoutAddressDataBinding

class CheckoutAddressDataView : LinearLayout {

    /**
     * Assigned only by initBinding; reading it before a constructor has called initBinding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ViewCheckoutAddressDataBinding

    /**
     * Stays null until its setter is called; a click with a null listener does nothing.
     */
    private var addOtherAddressClickListener: (() -> Unit)? = null
    private var addressEditListener: (() -> Unit)? = null
    private var chooseAddressClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        // initBinding must come first because setupClickListeners reads viewBinding.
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
     * Used for an entry in an address list: the radio container is shown and the button row is
     * hidden. The title string comes from isDefault. The checked state is left as it was, so
     * setAsChecked must be called separately.
     */
    fun withAddress(address: UserAddress) {
        with(viewBinding) {
            with(address) {
                addressTv.text = AddressFormatter.formatDeliveryAddressModel(addressModel)
                textItemTitle.text = context.getString(getAddressLabelRes(isDefault))
            }

            setDeliveryAddressRadioVisible(true)
            setDeliveryAddressButtonsVisible(false)
        }
    }

    /**
     * The button row shows only when addressCount > 0. Inside it, "add other" shows only when the
     * count is exactly 1 and "choose" only when it is 2 or more. Worked examples: 1 gives the row
     * with "add other", 3 gives the row with "choose", and 0 hides the row. textItemTitle is not
     * updated here.
     */
    fun withAddress(address: CheckoutDeliveryAddress, addressCount: Int) {
        viewBinding.addressTv.text = AddressFormatter.formatDeliveryAddressModel(address)
        setDeliveryAddressRadioVisible(false)
        setDeliveryAddressButtonsVisible(addressCount > 0)
        setAddOtherAddressButtonVisible(addressCount == 1)
        setChooseAddressButtonVisible(addressCount > 1)
    }

    /**
     * Billing addresses use their own formatter. The radio and the button row are both hidden.
     */
    fun withBillingAddress(billingAddress: UserBillingAddress) {
        viewBinding.addressTv.text = AddressFormatter.formatCheckoutBillingAddress(billingAddress)
        setDeliveryAddressRadioVisible(false)
        setDeliveryAddressButtonsVisible(false)
    }

    /**
     * Same text as the counted overload, but the button row is always hidden.
     */
    fun withAddress(address: CheckoutDeliveryAddress) {
        viewBinding.apply {
            addressTv.text = AddressFormatter.formatDeliveryAddressModel(address)
            setDeliveryAddressRadioVisible(false)
            setDeliveryAddressButtonsVisible(false)
        }
    }

    @StringRes
    private fun getAddressLabelRes(
        isDefault: Boolean
    ) = when (isDefault) {
        true -> R.string.choose_delivery_address_default_address_label
        else -> R.string.choose_delivery_address_other_address_label
    }

    private fun initBinding() {
        // attachToRoot = true adds the inflated views as children of this LinearLayout.
        viewBinding = ViewCheckoutAddressDataBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun setupClickListeners() {
        with(viewBinding) {
            // Method references to handlers that take a View match View.OnClickListener. The
            // sender argument is not used.
            addOtherAddressBt.setOnClickListener(::onAddOtherAddressClick)
            chooseAddressBt.setOnClickListener(::onChooseAddressClick)
            imageEdit.setOnClickListener(::onEditAddressClick)
        }
    }

    private fun onAddOtherAddressClick(sender: View) {
        notifyAddOtherAddressClick()
    }

    private fun onChooseAddressClick(sender: View) {
        notifyChooseAddressClick()
    }

    private fun onEditAddressClick(sender: View) {
        notifyAddressEdit()
    }

    private fun notifyAddOtherAddressClick() {
        addOtherAddressClickListener?.invoke()
    }

    private fun notifyAddressEdit() {
        addressEditListener?.invoke()
    }

    private fun notifyChooseAddressClick() {
        chooseAddressClickListener?.invoke()
    }

    private fun setAddOtherAddressButtonVisible(isVisible: Boolean) {
        with(viewBinding.addOtherAddressBt) {
            setVisible(isVisible, true)
        }
    }

    private fun setChooseAddressButtonVisible(isVisible: Boolean) {
        with(viewBinding.chooseAddressBt) {
            setVisible(isVisible, true)
        }
    }

    private fun setDeliveryAddressButtonsVisible(isVisible: Boolean) {
        with(viewBinding.deliveryAddressButtonsContainer) {
            setVisible(isVisible, true)
        }
    }

    private fun setDeliveryAddressRadioVisible(isVisible: Boolean) {
        with(viewBinding.deliveryAddressRadioContainer) {
            setVisible(isVisible, true)
        }
    }

    fun setAddOtherAddressClickListener(listener: (() -> Unit)?) {
        addOtherAddressClickListener = listener
    }

    fun setAddressEditListener(listener: (() -> Unit)?) {
        addressEditListener = listener
    }

    /**
     * Example: true gives the checked drawable, semi-bold title and the default-selection
     * background, and false gives the unchecked set.
     */
    fun setAsChecked(isChecked: Boolean) {
        viewBinding.apply {
            imageRadio.setImageResource(
                when (isChecked) {
                    true -> R.drawable.drawable_checkbox_checked
                    else -> R.drawable.drawable_checkbox_unchecked
                }
            )

            textItemTitle.typeface = AnswearTypefaceProvider.getTypeface(
                context,
                when (isChecked) {
                    true -> AnswearTypefaceId.EUCLID_SEMI_BOLD
                    else -> AnswearTypefaceId.EUCLID_REGULAR
                }
            )

            root.setBackgroundResource(
                when (isChecked) {
                    true -> R.drawable.background_default_address_selection
                    else -> R.drawable.background_other_address_selection
                }
            )
        }
    }

    fun setChooseAddressClickListener(listener: (() -> Unit)?) {
        chooseAddressClickListener = listener
    }
}
