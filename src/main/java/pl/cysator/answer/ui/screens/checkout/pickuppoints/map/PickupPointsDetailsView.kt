/*
 * Shows one pickup point as a card with its name, address, opening hours, location description and
 * amenity flags, and a close button. The layout is inflated and the close button wired in init, so
 * all three constructors share that setup. withPickupPointInfo fills every field and then makes
 * the card visible. Closing is reported through closeViewListener, which does nothing until a
 * caller assigns it.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.databinding.ViewPickupPointDetailsBinding

class PickupPointsDetailsView : ConstraintLayout {
    private lateinit var viewBinding: ViewPickupPointDetailsBinding

    var closeViewListener: () -> Unit = {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * init runs after whichever constructor's super call, so viewBinding is set before any method
     * can touch the lateinit field.
     */
    init {
        inflateView()
        bindCloseButton()
    }

    private fun bindCloseButton() {
        // The listener is read at click time, so a closeViewListener assigned after construction
        // still takes effect.
        viewBinding.pickupPointCloseIv.setOnClickListener { closeViewListener.invoke() }
    }

    private fun inflateView() {
        // attachToParent is true, so the inflated layout becomes this view's children.
        viewBinding = ViewPickupPointDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun withPickupPointInfo(pickupPoint: DeliveryMethodPickupPoint) {
        viewBinding.pickupPointNameTv.text = pickupPoint.name
        viewBinding.pickupPointAddressTv.text = pickupPoint.getPickupPointAddressDisplayInfo()
        // The hours text and its label are hidden together when openingHours is empty.
        viewBinding.openingHoursTv.setVisible(pickupPoint.openingHours.isNotEmpty())
        viewBinding.openingHoursLabelTv.setVisible(pickupPoint.openingHours.isNotEmpty())
        // The text is set even when hidden, and it is parsed as HTML, so markup in the hours shows
        // as formatted text.
        viewBinding.openingHoursTv.text = Html.fromHtml(pickupPoint.openingHours.toString())
        viewBinding.locationLabelTv.setVisible(pickupPoint.shouldDisplayDescription(), true)
        viewBinding.locationTv.setVisible(pickupPoint.shouldDisplayDescription(), true)
        viewBinding.locationTv.text = pickupPoint.description
        viewBinding.cardPaymentAvailableTv.setVisible(pickupPoint.pickupPointAdditionalInfo.isCreditCardPaymentAvailable, true)
        viewBinding.dressingRoomAvailableTv.setVisible(pickupPoint.pickupPointAdditionalInfo.isDressingRoomAvailable, true)
        viewBinding.wheelChairAccessibleTv.setVisible(pickupPoint.pickupPointAdditionalInfo.wheelchairAccessible, true)
        // The card shows itself last, so callers need only this call to display it.
        setVisible(true)
    }
}
