/*
 * Shows a closable card with one pickup point's name, address, opening hours, location note and
 * amenity badges. Construction inflates the layout and wires the close icon. withPickupPointInfo
 * fills the fields and makes the card visible. Closing only calls closeViewListener, so hiding the
 * card is left to whoever assigns it.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.map

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_pickup_point_details.view.*
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

class PickupPointsDetailsView : ConstraintLayout {

    /**
     * Defaults to a no-op, so tapping close does nothing until an owner replaces it.
     */
    var closeViewListener: () -> Unit = {}

    /**
     * Runs inside each secondary constructor after its super call; inflation must come first
     * because the listener setup looks up the inflated close icon.
     */
    init {
        inflateLayout()
        setUpListeners()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun inflateLayout() {
        View.inflate(context, R.layout.view_pickup_point_details, this)
    }

    private fun setUpListeners() {
        pickupPointCloseIv.setOnClickListener {
            closeViewListener.invoke()
        }
    }

    fun withPickupPointInfo(pickupPoint: DeliveryMethodPickupPoint) {
        pickupPointNameTv.text = pickupPoint.name
        pickupPointAddressTv.text = pickupPoint.pickupPointAddressDisplayInfo
        // The hours text and its label are hidden when openingHours is empty; non-empty hours are
        // parsed as HTML so markup in them renders.
        openingHoursTv.run {
            setVisible(pickupPoint.openingHours.isNotEmpty())
        }
        openingHoursLabelTv.setVisible(pickupPoint.openingHours.isNotEmpty())
        openingHoursTv.text = Html.fromHtml("${pickupPoint.openingHours}")
        locationLabelTv.run {
            setVisible(pickupPoint.description.isNotEmpty(), true)
            locationTv.setVisible(pickupPoint.description.isNotEmpty(), true)
        }
        locationTv.text = pickupPoint.description
        cardPaymentAvailableTv.setVisible(pickupPoint.pickupPointAdditionalInfo.isCreditCardPaymentAvailable)
        dressingRoomAvailableTv.setVisible(pickupPoint.pickupPointAdditionalInfo.isDressingRoomAvailable)
        wheelChairAccessibleTv.setVisible(pickupPoint.pickupPointAdditionalInfo.wheelchairAccessible)
        setVisible(true)
    }

}
