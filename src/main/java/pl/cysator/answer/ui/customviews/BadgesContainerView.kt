/*
 * Shows product badges as a vertical stack of single-line text views, rebuilt from scratch on
 * every setBadges call. Each badge takes its text, text colour, background colour, opacity and
 * font weight from its own fields. Sizes and padding come from shared dimension resources, and an
 * optional bottom margin spaces the badges apart.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setPaddingRes
import pl.cysator.answer.common.typeface.AnswearTypefaceId
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider
import pl.cysator.answer.communication.internal.model.ProductBadge
import pl.cysator.answer.communication.internal.model.enums.BadgeType

class BadgesContainerView : LinearLayout {

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
    }

    fun setBadges(badges: List<ProductBadge>, withMargin: Boolean = false) {
        // Clearing first makes each call replace the previous badges instead of appending to them.
        // An empty list leaves the container empty.
        removeAllViews()

        badges.forEach {
            val badgeView = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                text = it.text
                // Color.parseColor throws IllegalArgumentException on an unparseable string, and
                // that exception propagates out of setBadges.
                setTextColor(Color.parseColor(it.textColor))
                setBackgroundColor(Color.parseColor(it.backgroundColor))
                // transparency is a percentage turned into alpha, and setBackgroundColor has just
                // created the background drawable. Examples: 0 gives 255 (opaque), 100 gives 0,
                // and 25 gives 75 × 255 / 100 = 191.25, truncated to 191.
                background.alpha = ((100 - it.transparency) * 255f / 100).toInt()
                // PERCENTAGE badges use the semi-bold font; every other type uses regular.
                val fontId = if (it.type == BadgeType.PERCENTAGE) {
                    AnswearTypefaceId.EUCLID_SEMI_BOLD
                } else {
                    AnswearTypefaceId.EUCLID_REGULAR
                }
                typeface = AnswearTypefaceProvider.getTypeface(context, fontId)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small))
                // A single line with an end ellipsis truncates long badge text instead of wrapping
                // it.
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                setPaddingRes(R.dimen.margin_medium, R.dimen.margin_small, R.dimen.margin_medium, R.dimen.margin_small)
            }

            // Only a bottom margin is set, so the last badge also gets one. The params are
            // reassigned so the new margin takes effect.
            if (withMargin) {
                (badgeView.layoutParams as LinearLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, resources.getDimension(R.dimen.margin_small).toInt())
                    badgeView.layoutParams = this
                }
            }
            addView(badgeView)
        }
    }

}
