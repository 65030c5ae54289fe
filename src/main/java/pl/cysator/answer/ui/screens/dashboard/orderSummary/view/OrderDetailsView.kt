/*
 * Shows an order's number, delivery method, payment method and, when present, its pickup point
 * address. The view inflates its layout into itself once in every constructor. After that,
 * setupWithOrderDetails fills the fields and can be called again with new data.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.addCopyToClipboardAction
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.databinding.ViewOrderDetailsBinding
import pl.cysator.answer.ui.screens.dashboard.orderSummary.model.OrderDetails

class OrderDetailsView : ConstraintLayout {

    private lateinit var viewBinding: ViewOrderDetailsBinding

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateView()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attributeSet, defStyleAttr) {
        inflateView()
    }

    private fun inflateView() {
        // With attachToRoot set to true, the layout's views become children of this
        // ConstraintLayout.
        viewBinding =
            ViewOrderDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Visibility is worked out again on each call. The address text is only written when a pickup
     * point exists, so it keeps its old value while its group is hidden.
     */
    fun setupWithOrderDetails(orderDetails: OrderDetails) {
        viewBinding.orderNumberValueTv.text = orderDetails.orderNumber

        viewBinding.deliveryMethodValueTv.text = orderDetails.deliveryMethodName

        viewBinding.paymentMethodValueTv.text = orderDetails.paymentMethodsDisplayName
        // The separator and the address group follow the same rule: both show only when
        // deliveryPickupPoint is non-null.
        viewBinding.paymentMethodSeparator.setVisible(orderDetails.deliveryPickupPoint != null, true)
        viewBinding.pickupPointAddressGroup.setVisible(orderDetails.deliveryPickupPoint != null, true)
        orderDetails.deliveryPickupPoint?.let {
            viewBinding.pickupPointAddressValueTv.text =
                it.getPickupPointFullAddressDisplayFormat(false)
        }

        // Tapping the order number copies that number, using the given string resource as the
        // message.
        viewBinding.orderNumberValueTv.addCopyToClipboardAction(
            orderDetails.orderNumber,
            R.string.copy_text_general_message,
        )
    }
}
