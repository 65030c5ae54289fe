/*
 * Compound view that shows one pickup point as a CheckoutDataView row taken from its inflated
 * layout. Every constructor inflates the layout first. setupWithPickupPoint then sets the row's
 * title and picks its action icon, so it must be called after construction because it looks the
 * row up by id.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.ui.screens.checkout.view.CheckoutDataView

class PickupPointInfoView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    /**
     * Inflates with this view as the parent, so the layout's views attach directly and
     * findViewById can reach the row.
     */
    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_pickup_point_info, this)
    }

    fun setupWithPickupPoint(pickupPoint: DeliveryMethodPickupPoint?, isEditable: Boolean = false) {
        val pickupPointAddressCDV = findViewById<CheckoutDataView>(R.id.pickupPointAddressCDV)

        // With no pickup point, the row shows the add title in place of an address.
        val pickupPointFullAddress = pickupPoint?.pickupPointFullAddressDisplayFormat
                ?: context.getString(R.string.add_pickup_point_title)

        pickupPointAddressCDV.setTitle(pickupPointFullAddress)

        // A set point gets the edit icon only when isEditable is true (false by default),
        // otherwise its icon is cleared. A missing point gets the add icon.
        if (pickupPoint != null) {
            if (isEditable) {
                pickupPointAddressCDV.showAsEdit()
            } else {
                pickupPointAddressCDV.clearActionImage()
            }
        } else {
            pickupPointAddressCDV.showAsAdd()
        }
    }
}
