/*
 * Switches between a filled address block and a choose-pickup-point button, depending on whether a
 * point is given. Taps on either the whole view or the button go to one listener.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.databinding.ViewPickupPointInfoBinding

class PickupPointInfoView : ConstraintLayout {

    private lateinit var viewBinding: ViewPickupPointInfoBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        initBinding()
    }

    private fun initBinding() {
        viewBinding = ViewPickupPointInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setupWithPickupPoint(pickupPoint: DeliveryMethodPickupPoint?, isEditable: Boolean = false) {
        // With null the address view is not refilled, so it keeps its earlier content but is
        // hidden by the next line.
        pickupPoint?.let {
            viewBinding.pickupPointAddressView.setupWithPickupPoint(pickupPoint, isEditable)
        }
        viewBinding.pickupPointAddressView.setVisible(pickupPoint != null, true)
        viewBinding.choosePickupPointBt.setVisible(pickupPoint == null, true)
    }

    /**
     * Both the root and the button call the same listener, so a tap anywhere on the view selects.
     * Calling this again replaces both handlers.
     */
    fun setOnSelectPickupPointListener(listener: () -> Unit) {
        viewBinding.root.setOnClickListener { listener() }
        viewBinding.choosePickupPointBt.setOnClickListener { listener() }
    }
}
