/*
 * Renders one delivery-method row from a layout inflated into itself: the price section shows the
 * item's content, while updateSelectionState sets the payment text, the dressing-room note, the
 * background and the separator from the selection flag. Disabled items go through the same state
 * update but are always treated as unselected.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.enums.DeliveryMethodType
import pl.cysator.answer.databinding.ViewCheckoutDeliveryMethodBinding

class CheckoutDeliveryMethodView : ConstraintLayout {

    private lateinit var viewBinding: ViewCheckoutDeliveryMethodBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        initBinding()
    }

    private fun initBinding() {
        viewBinding = ViewCheckoutDeliveryMethodBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun populateWithOptionItem(item: DeliveryMethodSelectionItem, isSelected: Boolean) {
        viewBinding.sectionWithPriceView.populateWithOptionItem(item, isSelected)
        updateSelectionState(item, isSelected)
    }

    fun populateWithDisableOptionItem(item: DeliveryMethodSelectionItem) {
        viewBinding.sectionWithPriceView.populateWithDisableOptionItem(item)
        updateSelectionState(item, false)
    }

    /**
     * Payment methods show only when the row is selected. The dressing-room note needs both
     * selection and isDressroomAvailable exactly true, so null counts as false. The separator is
     * hidden only for a selected PICK_UP_POINT item; an unselected pickup point or a selected item
     * of any other type keeps it VISIBLE.
     */
    private fun updateSelectionState(item: DeliveryMethodSelectionItem, isSelected: Boolean) {
        viewBinding.paymentMethodsTv.setVisible(isSelected, true)
        viewBinding.paymentMethodsTv.text = item.paymentMethods
        viewBinding.pickupPointDressingRoomInfoTv.setVisible(isSelected && item.isDressroomAvailable == true, true)
        setBackgroundColor(ContextCompat.getColor(context, if(isSelected) R.color.wild_sand else R.color.white))
        viewBinding.separator.visibility = if(isSelected.not() || item.type != DeliveryMethodType.PICK_UP_POINT) VISIBLE else GONE
    }

    /**
     * The item is captured when the listener is set, and the callback fires only when both that
     * item and its additionalInfo are non-null.
     */
    fun setInfoDetailsListener(item: DeliveryMethodSelectionItem?, method: (additionalInfo: String?) -> Unit) {
        viewBinding.sectionWithPriceView.setInfoDetailsListener { view ->
            item?.additionalInfo?.let { method(it) }
        }
    }

}
