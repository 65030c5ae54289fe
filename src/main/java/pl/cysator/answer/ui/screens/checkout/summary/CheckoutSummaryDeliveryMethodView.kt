/*
 * Shows the chosen delivery method on the checkout summary: its name, an optional icon, and either
 * a delivery address or a pickup point address. Each constructor first inflates the binding and
 * then wires the edit icon, and this order matters because the wiring reads the lateinit binding.
 * A tap on the edit icon is passed to whatever listener is stored when the tap happens, so callers
 * can set or replace that listener at any time. Callers fill the view through one of the two
 * public setup methods.
 */
package pl.cysator.answer.ui.screens.checkout.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import pl.cysator.answer.common.formatter.AddressFormatter
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethod
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.databinding.ViewCheckoutSummaryDeliveryMethodBinding

class CheckoutSummaryDeliveryMethodView : LinearLayout {

    /**
     * Assigned in inflateView, which every constructor calls before anything else reads it.
     */
    private lateinit var viewBinding: ViewCheckoutSummaryDeliveryMethodBinding
    /**
     * While this is null, taps on the edit icon do nothing.
     */
    private var editClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateView()
        setupEditClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setupEditClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
        setupEditClickListener()
    }

    private fun inflateView() {
        // Passing true attaches the inflated layout's views directly as children of this
        // LinearLayout.
        viewBinding = ViewCheckoutSummaryDeliveryMethodBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun setupEditClickListener() {
        viewBinding.imageEdit.setOnClickListener {
            notifyEditClicked()
        }
    }

    private fun notifyEditClicked() {
        editClickListener?.invoke()
    }

    /**
     * A null or empty url hides the icon; a null url also skips loading. If ImageUtils invokes the
     * listener, the icon is set to GONE even after being shown here.
     */
    private fun loadDeliveryIcon(url: String?) {
        viewBinding.deliveryMethodIconIv.isVisible = url.isNullOrEmpty().not()
        url?.let {
            ImageUtils.loadImage(
                viewBinding.deliveryMethodIconIv,
                it,
                null,
                listener = { viewBinding.deliveryMethodIconIv.visibility = View.GONE }
            )
        }
    }

    private fun setupAddress(address: CheckoutDeliveryAddress) {
        val addressText = AddressFormatter.formatSummaryDeliveryAddressModel(address = address)
        viewBinding.addressTv.text = addressText
    }

    private fun setupNameWithIcon(deliveryMethod: CheckoutDeliveryMethod) {
        viewBinding.deliveryMethodNameTv.text = deliveryMethod.name
        loadDeliveryIcon(url = deliveryMethod.mainIconUrl)
    }

    /**
     * Writes to the same text view as setupAddress, replacing any delivery address shown before.
     */
    private fun setupPickupPoint(pickupPoint: DeliveryMethodPickupPoint) {
        viewBinding.addressTv.text = pickupPoint.getPickupPointFullAddressDisplayFormat(false)
    }

    fun setEditDeliveryMethodClickListener(
        listener: (() -> Unit)?
    ) {
        editClickListener = listener
    }

    /**
     * Both public setup methods write addressTv, so the most recent call decides which address is
     * shown.
     */
    fun setupDeliveryMethodWithAddress(
        deliveryMethod: CheckoutDeliveryMethod,
        address: CheckoutDeliveryAddress
    ) {
        setupNameWithIcon(deliveryMethod = deliveryMethod)
        setupAddress(address = address)
    }

    fun setupDeliveryMethodWithPickupPoint(
        deliveryMethod: CheckoutDeliveryMethod,
        pickupPoint: DeliveryMethodPickupPoint
    ) {
        setupNameWithIcon(deliveryMethod = deliveryMethod)
        setupPickupPoint(pickupPoint = pickupPoint)
    }
}
