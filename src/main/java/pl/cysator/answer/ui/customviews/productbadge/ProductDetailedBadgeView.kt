/*
 * A badge view with a title, a description, an icon and an underlined action link, filled in
 * through setters that the badges adapter calls on every bind. The link's click listener is
 * attached once in each constructor and forwards to the mutable onActionLinkClick. A rebound view
 * can therefore swap its callback without registering a new listener. Colors are taken as ARGB
 * ints.
 */
package pl.cysator.answer.ui.customviews.productbadge

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.databinding.ViewProductDetailedBadgeBinding

class ProductDetailedBadgeView : ConstraintLayout {
    private lateinit var viewBinding: ViewProductDetailedBadgeBinding

    /**
     * Read at click time, so a replacement takes effect at once. While it is null, clicks on the
     * link do nothing.
     */
    var onActionLinkClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateView()
        setupActionLink()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setupActionLink()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
        setupActionLink()
    }

    private fun setupActionLink() {
        // OR-ing keeps the paint flags already set and adds the underline.
        viewBinding.actionLinkTv.paintFlags = viewBinding.actionLinkTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        viewBinding.actionLinkTv.setOnClickListener {
            onActionLinkClick?.invoke()
        }
    }

    private fun inflateView() {
        val layoutInflater = LayoutInflater.from(context)
        viewBinding = ViewProductDetailedBadgeBinding.inflate(layoutInflater, this)
    }

    fun setActionLinkText(actionText: String?) {
        // A null or empty text hides the link completely, and a non-empty one shows it again.
        viewBinding.actionLinkTv.isGone = actionText.isNullOrEmpty()
        viewBinding.actionLinkTv.text = actionText
    }

    fun setActionLinkTextColor(@ColorInt color: Int) {
        viewBinding.actionLinkTv.setTextColor(color)
    }

    fun setDescriptionText(description: String) {
        viewBinding.descriptionTv.text = description
    }

    fun setDescriptionTextColor(@ColorInt color: Int) {
        viewBinding.descriptionTv.setTextColor(color)
    }

    fun setIconWithUrl(url: String?) {
        // The icon becomes visible as soon as a URL is given, before the image has loaded. A null
        // URL hides it and skips loading.
        viewBinding.iconIv.isGone = url == null

        url?.let {
            // Hide the icon when loading the image fails
            ImageUtils.loadImage(viewBinding.iconIv, it, null) {
                viewBinding.iconIv.visibility = View.GONE
            }
        }
    }

    fun setTitleText(title: String) {
        viewBinding.titleTv.text = title
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        viewBinding.titleTv.setTextColor(color)
    }
}
