/*
 * Builds one selectable row for a product variant by inflating the size layout into this
 * ConstraintLayout and exposing setters for its title, selection image and availability labels.
 * Every constructor inflates the binding before attaching the click listener, because
 * setupClickListener reads the lateinit viewBinding and would throw if that order were reversed.
 * Tapping the unavailable label runs whatever notify callback is stored at the moment of the tap.
 * Availability state and hint text are set separately, so a caller sets both to get the intended
 * label.
 */
package pl.cysator.answer.ui.customviews.itemselectablepopup.productvariant

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.enums.ProductVariationAvailabilityType
import pl.cysator.answer.databinding.ViewProductSizeBinding

class ProductVariantSelectionItemView : ConstraintLayout {

    private lateinit var viewBinding: ViewProductSizeBinding

    /**
     * Stays null until setOnAvailabilityNotifyClick is called, and a tap while it is null does
     * nothing.
     */
    private var onAvailabilityNotifyClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateView()
        setupClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setupClickListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
        setupClickListener()
    }

    private fun setupClickListener() {
        // The listener reads the callback through onNotifyClick when tapped, so a callback set
        // after construction still takes effect.
        viewBinding.itemUnavailableTv.setOnClickListener {
            onNotifyClick()
        }
    }

    private fun onNotifyClick() {
        onAvailabilityNotifyClick?.invoke()
    }

    private fun inflateView() {
        viewBinding = ViewProductSizeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getOnAvailabilityNotifyClick(): (() -> Unit)? = onAvailabilityNotifyClick

    /**
     * Selection is shown only through the image's selected state, and the drawable from
     * setItemSelectionDrawable decides how that state looks.
     */
    fun setItemSelected(selected: Boolean) {
        viewBinding.selectionIv.isSelected = selected
    }

    fun setItemSelectionDrawable(drawableRes: Int) {
        viewBinding.selectionIv.setImageResource(drawableRes)
    }

    fun setOnAvailabilityNotifyClick(onNotifyClick: (() -> Unit)?) {
        this.onAvailabilityNotifyClick = onNotifyClick
    }

    fun setProductVariantAvailability(
        type: ProductVariationAvailabilityType,
        availabilityNotificationRegistered: Boolean
    ) {
        // OUT_OF_STOCK with registered false shows only the unavailable label. OUT_OF_STOCK with
        // registered true shows only the confirmation layout. LAST shows only the last-item label,
        // and any other type hides all three.
        val showLastItem = ProductVariationAvailabilityType.LAST == type
        val showUnavailable = ProductVariationAvailabilityType.OUT_OF_STOCK == type
        val showConfirmationIndicator = showUnavailable && availabilityNotificationRegistered

        viewBinding.lastItemTv.setVisible(showLastItem)
        viewBinding.itemUnavailableTv.setVisible(showUnavailable && !availabilityNotificationRegistered)
        viewBinding.notificationConfirmedLayout.setVisible(showConfirmationIndicator)
    }

    /**
     * Only the label's text changes here, while its visibility stays under
     * setProductVariantAvailability.
     */
    fun setProductVariantAvailabilityHintVisible(visible: Boolean) {
        if (visible) viewBinding.itemUnavailableTv.setText(R.string.product_notify_about_availability)
        else viewBinding.itemUnavailableTv.text = ""
    }

    fun setTitle(title: String) {
        viewBinding.sizeTv.text = title
    }

    /**
     * The resource is resolved to a color through this view's context.
     */
    fun setTitleColor(@ColorRes colorRes: Int) {
        viewBinding.sizeTv.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setTitleTypeface(typeface: Typeface) {
        viewBinding.sizeTv.typeface = typeface
    }
}
