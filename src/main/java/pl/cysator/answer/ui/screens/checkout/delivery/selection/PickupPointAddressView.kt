/*
 * Fills the pickup-point address block from a DeliveryMethodPickupPoint: the address text, the
 * HTML opening hours and a location description, with each label shown or hidden together with its
 * value. The edit icon is controlled separately by the caller's flag.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.databinding.ViewPickupPointAddressBinding

class PickupPointAddressView : ConstraintLayout {

    private lateinit var viewBinding: ViewPickupPointAddressBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        initBinding()
    }

    private fun initBinding() {
        viewBinding = ViewPickupPointAddressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Label and value are toggled together, so a label never shows without its text.
     */
    private fun setLocationVisible(isVisible: Boolean) {
        viewBinding.locationLabelTv.setVisible(isVisible, true)
        viewBinding.locationTv.setVisible(isVisible, true)
    }

    private fun setOpeningHoursVisible(isVisible: Boolean) {
        viewBinding.openingHoursLabelTv.setVisible(isVisible, true)
        viewBinding.openingHoursTv.setVisible(isVisible, true)
    }

    fun setupWithPickupPoint(pickupPoint: DeliveryMethodPickupPoint, isEditable: Boolean = false) {
        viewBinding.pickupPointAddressTv.text = pickupPoint.getPickupPointFullAddressDisplayFormat(false)
        // Opening hours are parsed as HTML, so markup in the string is rendered as styling rather
        // than shown literally.
        viewBinding.openingHoursTv.text = Html.fromHtml(pickupPoint.openingHours, Html.FROM_HTML_MODE_LEGACY)
        viewBinding.locationTv.text = pickupPoint.description

        // Blank or whitespace-only hours hide both the label and the value.
        setOpeningHoursVisible(pickupPoint.openingHours.isNotBlank())
        setLocationVisible(pickupPoint.shouldDisplayDescription())

        // The icon stays hidden when isEditable is left at its default.
        viewBinding.imageEdit.setVisible(isEditable, true)
    }

}
