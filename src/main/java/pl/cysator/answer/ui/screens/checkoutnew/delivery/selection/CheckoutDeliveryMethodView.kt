/*
 * Draws one delivery option by inflating its layout into itself and handing the price section to
 * sectionWithPriceView. The payment-methods text and the dressing-room note show only on an
 * enabled, selected option. Taps on the info part go through a listener that forwards the item's
 * additionalInfo string.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_checkout_delivery_method.view.*
import pl.cysator.answer.R
import pl.cysator.answer.common.di.components.AnswearComponent
import pl.cysator.answer.common.extension.setVisible

class CheckoutDeliveryMethodView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_checkout_delivery_method, this)
    }

    fun populateWithDisableOptionItem(item: DeliveryMethodSelectionItem) {
        sectionWithPriceView.populateWithDisableOptionItem(item)
        // A recycled view may still show these lines from a selected item, so both are hidden
        // here.
        paymentMethodsTv.setVisible(false, true)
        pickupPointDressingRoomInfoTv.setVisible(false, true)
    }

    fun populateWithOptionItem(item: DeliveryMethodSelectionItem, selected: Boolean) {
        sectionWithPriceView.populateWithOptionItem(item, selected)

        paymentMethodsTv.setVisible(selected, true)
        paymentMethodsTv.text = item.paymentMethods

        // isDressroomAvailable may be null. The == true check treats null as false, so the note
        // shows only when the option is selected and the flag is true.
        pickupPointDressingRoomInfoTv.setVisible(selected && item.isDressroomAvailable == true, true)
    }

    fun setInfoDetailsListener(item: DeliveryMethodSelectionItem?, method: (String) -> Unit) {
        sectionWithPriceView.setInfoDetailsListener(AdditionalInfoClickListener(item, method))
    }

    fun withComponent(component: AnswearComponent?) = sectionWithPriceView.withComponent(component)

    internal class AdditionalInfoClickListener(private val item: DeliveryMethodSelectionItem?, private val method: (String) -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            // If the item or its additionalInfo is null, the tap is ignored.
            item?.additionalInfo?.let { method(it) }
        }
    }
}
