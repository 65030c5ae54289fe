/*
 * Fills a header layout from a ProductsPseudocategoryHeaderConfig and hides each part the config
 * leaves blank. Every constructor inflates the layout and wires the clicks once. setupWithConfig
 * stores the config, and the click handlers read it on each tap, so a tap always uses the latest
 * config and listener.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.ProductsPseudocategoryHeaderConfig
import pl.cysator.answer.databinding.ViewPseudocategoryHeaderBinding

/**
 * Header above a pseudocategory (campaign) product list: title, description, the campaign's
 * promotion code and a link.
 */
class PseudocategoryHeaderView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initBinding()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initBinding()
    }

    /**
     * Set in every constructor through initBinding, so setupWithConfig and the click handlers can
     * use it.
     */
    private lateinit var viewBinding: ViewPseudocategoryHeaderBinding

    /**
     * Click handlers read these when tapped, so listeners set after setupWithConfig are still
     * used.
     */
    private var onPromotionCodeClickListener: ((String) -> Unit)? = null
    private var onActionLinkClickListener: ((String) -> Unit)? = null

    /**
     * Null until setupWithConfig, so taps before then do nothing.
     */
    private var config: ProductsPseudocategoryHeaderConfig? = null

    private fun initBinding() {
        // The two-argument inflate takes this view as the parent.
        viewBinding = ViewPseudocategoryHeaderBinding.inflate(LayoutInflater.from(context), this)
        viewBinding.discountCodeView.setOnClickListener {
            // Nothing fires when the config, its code or the listener is null.
            config?.promotionCode?.let { code -> onPromotionCodeClickListener?.invoke(code) }
        }
        viewBinding.actionLinkTv.setOnClickListener {
            config?.actionUrl?.let { url -> onActionLinkClickListener?.invoke(url) }
        }
    }

    fun setupWithConfig(config: ProductsPseudocategoryHeaderConfig) = with(viewBinding) {
        // The qualified name is needed because this inside with refers to the binding.
        this@PseudocategoryHeaderView.config = config

        titleTv.text = config.title
        titleTv.setVisible(visible = !config.title.isNullOrBlank(), gone = true)

        // The description may carry HTML markup.
        descriptionTv.text = HtmlCompat.fromHtml(config.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        descriptionTv.setVisible(visible = !config.description.isNullOrBlank(), gone = true)

        discountCodeView.setVisible(visible = !config.promotionCode.isNullOrBlank(), gone = true)
        // A null code leaves whatever the view last held, but the view is hidden in that case.
        config.promotionCode?.let { code -> discountCodeView.setDiscountCodeValue(code) }

        // The link shows only with a non-blank URL, which matches the click handler's need for
        // one.
        actionLinkTv.setVisible(visible = !config.actionUrl.isNullOrBlank(), gone = true)

        // The config carries no cover image or countdown.
        coverIv.setVisible(visible = false, gone = true)
        timerView.setVisible(visible = false, gone = true)
    }

    /**
     * Can be called before or after setupWithConfig; null removes the handler.
     */
    fun setOnPromotionCodeClickListener(listener: ((String) -> Unit)?) {
        onPromotionCodeClickListener = listener
    }

    fun setOnActionLinkClickListener(listener: ((String) -> Unit)?) {
        onActionLinkClickListener = listener
    }
}
