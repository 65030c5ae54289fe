/*
 * Renders one refund delivery method row with a name, logo, price, description, selection
 * indicator and info icon, each set by its own setter. Tapping the info icon calls
 * additionalInfoIconClick if one is assigned. setViewAppearance restyles the row for the enabled
 * or disabled state and calls setAdditionalInfoIconVisible itself, so it overrides any earlier
 * choice made through that setter.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.Price
import pl.cysator.answer.databinding.ViewRefundDeliveryMethodItemBinding

class RefundDeliveryMethodSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: ViewRefundDeliveryMethodItemBinding

    /**
     * While this is null, taps on the info icon do nothing.
     */
    var additionalInfoIconClick: (() -> Unit)? = null

    private fun inflateView() {
        viewBinding = ViewRefundDeliveryMethodItemBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        inflateView()
        setupListeners()
    }

    private fun setupListeners() {
        viewBinding.additionalInfoIv.setOnClickListener(::onAdditionalInfoClicked)
    }

    private fun onAdditionalInfoClicked(view: View) {
        additionalInfoIconClick?.invoke()
    }

    fun setAdditionalInfoIconVisible(visible: Boolean) {
        viewBinding.additionalInfoIv.setVisible(visible, true)
    }

    /**
     * The price label is shown only for an amount above zero. A free method with amount 0f shows
     * no price, even though its formatted text is still assigned.
     */
    fun setMethodCost(cost: Price) {
        viewBinding.priceTv.setVisible(cost.amount > 0f)
        viewBinding.priceTv.text = cost.amountFormatted
    }

    fun setMethodDescription(description: String?) {
        viewBinding.descriptionTv.text = description
    }

    fun setMethodDescriptionVisible(visible: Boolean) {
        viewBinding.descriptionTv.setVisible(visible, true)
    }

    /**
     * A null url skips loading and hides the logo. A non-null url is passed to
     * ImageUtils.loadImage and the logo is shown.
     */
    fun setMethodLogo(url: String?) {
        url?.let { ImageUtils.loadImage(viewBinding.logoIv, it, null) }
        viewBinding.logoIv.setVisible(url != null, true)
    }

    fun setMethodName(name: String?) {
        viewBinding.nameTv.text = name
    }

    /**
     * Selection is kept as the indicator's selected state, not in a field of this view.
     */
    fun setMethodSelected(selected: Boolean) {
        viewBinding.selectionIv.isSelected = selected
    }

    /**
     * A disabled row shows the info icon, dims the selection indicator to 0.25 alpha and the logo
     * to 0.4, and turns the name pinkish grey. An enabled row hides the icon, restores full alpha
     * and turns the name black.
     */
    fun setViewAppearance(enabled: Boolean) {
        setAdditionalInfoIconVisible(!enabled)
        viewBinding.selectionIv.alpha = if (enabled) 1f else 0.25f
        viewBinding.logoIv.alpha = if (enabled) 1f else 0.4f
        viewBinding.nameTv.setTextColor(
            ContextCompat.getColor(
                context,
                if (enabled) R.color.black else R.color.pinkish_grey
            )
        )
    }
}
