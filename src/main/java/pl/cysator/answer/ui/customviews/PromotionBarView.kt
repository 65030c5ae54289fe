/*
 * Shows a promotion banner whose title, text colour and background colour come from a
 * PromotionInfo. It forwards two kinds of tap to lambdas that the caller sets. A tap on the close
 * icon calls closeListener, and a tap anywhere else on the bar calls onPromotionClickListener.
 * Both default to no-ops, so the bar can be shown before a caller assigns them.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.PromotionInfo
import pl.cysator.answer.databinding.ViewPromotionBarBinding

class PromotionBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var closeListener: () -> Unit = {}
    var onPromotionClickListener: () -> Unit = {}

    private lateinit var viewBinding: ViewPromotionBarBinding

    private fun inflateView() {
        viewBinding = ViewPromotionBarBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        inflateView()
        setupListeners()
    }

    private fun setupListeners() {
        viewBinding.closeIv.setOnClickListener(::onCloseClicked)
        setOnClickListener(::onPromotionClicked)
    }

    private fun onCloseClicked(view: View) {
        closeListener()
    }

    private fun onPromotionClicked(view: View) {
        onPromotionClickListener()
    }

    /**
     * Colours are read with Color.parseColor, which throws IllegalArgumentException for a string
     * it cannot parse. The title is treated as HTML in legacy mode, so tags such as bold become
     * styled spans.
     */
    fun setupWithPromotion(promotionBanner: PromotionInfo) {
        viewBinding.promotionTitleTv.setTextColor(Color.parseColor(promotionBanner.textColor))
        viewBinding.promotionTitleTv.text = HtmlCompat.fromHtml(promotionBanner.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        setBackgroundColor(Color.parseColor(promotionBanner.backgroundColor))
        // The match is on the exact string. Only "#000000" picks the black close icon, and any
        // other value, including "#FF000000", gets the white one.
        val drawableResId = if (promotionBanner.textColor == "#000000") {
            R.drawable.close_icon_black
        } else {
            R.drawable.close_icon_white
        }
        viewBinding.closeIv.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
    }
}
