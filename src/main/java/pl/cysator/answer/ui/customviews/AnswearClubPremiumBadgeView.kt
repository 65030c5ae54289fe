/*
 * Builds a horizontal club-tier badge whose size is fixed from XML attributes at construction and
 * whose colours and texts are set later for a given group type. Each constructor sets the
 * orientation and calls init. init inflates the layout into this view, then reads the size
 * attribute, which sets padding and text sizes on the bound views. setupWithGroupType can then be
 * called at any time to apply the tint, platinum icon, level text, text colour and bonus label for
 * one group.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setPaddingRes
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType
import pl.cysator.answer.databinding.ViewAnswearClubPremiumBadgeBinding

class AnswearClubPremiumBadgeView : LinearLayout {

    /**
     * Assigned only in inflateBinding; every constructor reaches it through init, so it is set
     * once construction returns.
     */
    private lateinit var viewBinding: ViewAnswearClubPremiumBadgeBinding

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        init(attrs, defStyleAttr, 0)
    }

    /**
     * Inflation must come first, because readAttributes calls setSize, which writes padding and
     * text sizes into the bound views.
     */
    fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        inflateBinding()
        readAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Each call overwrites every group-dependent property, so repeated calls do not accumulate.
     * Example: GOLD with showBonus false gives a straw tint, a hidden icon, the gold level string
     * in black and a hidden bonus label.
     */
    fun setupWithGroupType(groupType: AnswearClubGroupType, showBonus: Boolean) {
        // The tint is applied only when a state list resolves; on null the previous tint stays.
        getGroupTint(groupType)?.let { viewBinding.root.backgroundTintList = it }
        viewBinding.badgeIconIv.isVisible = groupType == AnswearClubGroupType.PLATINUM
        viewBinding.premiumLevelTv.setText(getGroupLevelTextRes(groupType))
        viewBinding.premiumLevelTv.setTextColor(getGroupTextColor(groupType))
        viewBinding.bonusLabelTv.isVisible = showBonus
    }

    private fun getGroupTextColor(groupType: AnswearClubGroupType): Int {
        // Has an else branch, unlike the two mappings below, so a new group type silently gets
        // black text.
        val colorRes = when (groupType) {
            AnswearClubGroupType.PLATINUM -> R.color.white
            else -> R.color.black
        }
        return ContextCompat.getColor(context, colorRes)
    }

    private fun getGroupTint(groupType: AnswearClubGroupType): ColorStateList? {
        // Exhaustive over the three group types with no else, so adding a type to the enum breaks
        // compilation here until it is mapped.
        val colorRes = when (groupType) {
            AnswearClubGroupType.SILVER -> R.color.silver
            AnswearClubGroupType.GOLD -> R.color.straw
            AnswearClubGroupType.PLATINUM -> R.color.scorpion
        }
        return ContextCompat.getColorStateList(context, colorRes)
    }

    private fun getGroupLevelTextRes(groupType: AnswearClubGroupType): Int {
        return when (groupType) {
            AnswearClubGroupType.SILVER -> R.string.answear_club_premium_silver_level
            AnswearClubGroupType.GOLD -> R.string.answear_club_premium_gold_level
            AnswearClubGroupType.PLATINUM -> R.string.answear_club_premium_platinum_level
        }
    }

    private fun inflateBinding() {
        viewBinding = ViewAnswearClubPremiumBadgeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnswearClubPremiumBadgeView, defStyleAttr, defStyleRes)
        try {
            // Index 0 of the styleable holds the badge size
            val sizeValue = typedArray.getInt(0, -1)
            // The integer is matched to a BadgeSize ordinal: 0 gives SMALL and 1 gives MEDIUM. A
            // missing attribute reads as -1, and any other value such as 5 makes getOrNull return
            // null, so both fall back to MEDIUM.
            val size = BadgeSize.values().getOrNull(sizeValue) ?: BadgeSize.MEDIUM
            setSize(size)
        } finally {
            // Recycling in finally returns the TypedArray even when reading or setSize throws.
            typedArray.recycle()
        }
    }

    /**
     * SMALL uses margin_xsmall vertically and margin_small horizontally; MEDIUM uses margin_small
     * and margin_medium.
     */
    private fun setSize(size: BadgeSize) {
        val verticalPadding = if (size == BadgeSize.SMALL) R.dimen.margin_xsmall else R.dimen.margin_small
        val horizontalPadding = when (size) {
            BadgeSize.SMALL -> R.dimen.margin_small
            BadgeSize.MEDIUM -> R.dimen.margin_medium
        }
        viewBinding.root.setPaddingRes(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being scaled
        // a second time. SMALL maps to text_size_small and text_size_xsmall, MEDIUM to
        // text_size_slarge and text_size_small.
        viewBinding.premiumLevelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(getPremiumTextSizeRes(size)))
        viewBinding.bonusLabelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(getBonusTextSizeRes(size)))
    }

    private fun getPremiumTextSizeRes(size: BadgeSize): Int {
        return when (size) {
            BadgeSize.SMALL -> R.dimen.text_size_small
            BadgeSize.MEDIUM -> R.dimen.text_size_slarge
        }
    }

    private fun getBonusTextSizeRes(size: BadgeSize): Int {
        return when (size) {
            BadgeSize.SMALL -> R.dimen.text_size_xsmall
            BadgeSize.MEDIUM -> R.dimen.text_size_small
        }
    }

    /**
     * readAttributes selects a constant by its ordinal, so reordering or inserting constants
     * changes which size each XML value selects.
     */
    private enum class BadgeSize {
        SMALL, MEDIUM
    }
}
