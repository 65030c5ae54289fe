/*
 * Builds a profile list row from a layout binding. Inflation runs first in the initializer, so
 * every setter can use the binding afterwards. When XML attributes are given, they fill the name,
 * the optional text and the icon. Callers then toggle the premium badge and the new badge, and can
 * replace the optional text, which hides its label when empty.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType
import pl.cysator.answer.databinding.ViewProfileItemBinding

class ProfileItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by inflateView during construction, before any other member reads it, so it is set
     * for the whole life of the view.
     */
    private lateinit var viewBinding: ViewProfileItemBinding

    private fun inflateView() {
        viewBinding = ViewProfileItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        inflateView()
        // A view built in code with no attributes skips styled-attribute parsing and keeps the
        // layout's defaults.
        if (attrs != null) {
            applyAttributes(context, attrs)
        }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) =
        with(context.obtainStyledAttributes(attrs, R.styleable.ProfileItemView)) {
            try {
                getString(2)?.let {
                    viewBinding.itemNameTv.text = it
                }
                getString(1)?.let {
                    setOptionalText(it)
                }
                getDrawable(0)?.let {
                    viewBinding.itemIv.setImageDrawable(it)
                }
            } finally {
                // The TypedArray must be recycled even if a read throws, which is why this sits in
                // the finally block.
                recycle()
            }
        }

    fun hideAnswearClubPremiumBadge() {
        viewBinding.itemAnswearClubPremiumBadgeView.visibility = View.GONE
    }

    fun setNewBadgeVisible(visible: Boolean) {
        viewBinding.newBadgeIv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOptionalText(optionalText: String) {
        viewBinding.itemOptionalTextTv.text = optionalText
        viewBinding.itemOptionalTextTv.visibility = if (optionalText.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The badge is made visible before setupWithGroupType fills it, so it is shown again even
     * after hideAnswearClubPremiumBadge.
     */
    fun showAnswearClubPremiumBadge(groupType: AnswearClubGroupType, showBonus: Boolean) {
        viewBinding.itemAnswearClubPremiumBadgeView.visibility = View.VISIBLE
        viewBinding.itemAnswearClubPremiumBadgeView.setupWithGroupType(groupType, showBonus)
    }
}
