/*
 * Custom ConstraintLayout for an additional link tile. Each constructor inflates its layout into
 * the view itself, and callers then set a title, a background image loaded through ImageUtils, and
 * that image's aspect ratio.
 */
package pl.cysator.answer.ui.customviews.homepageslider.additionallink

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.databinding.ViewHomepageAdditionalLinkBinding

class HomepageAdditionalLinkItemView : ConstraintLayout {

    /**
     * Assigned by every constructor, so the setters can use it as soon as the view exists.
     */
    private lateinit var viewBinding: ViewHomepageAdditionalLinkBinding

    constructor(context: Context) : super(context) {
        this.inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.inflateView()
    }

    private fun inflateView() {
        // Passing this as the parent attaches the inflated views as children of this layout.
        viewBinding = ViewHomepageAdditionalLinkBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setContentImage(url: String) {
        ImageUtils.loadImage(viewBinding.backgroundImage, url)
    }

    fun setContentImageAspectRatio(ratio: String) {
        // The cast holds only while backgroundImage is laid out by a ConstraintLayout; reassigning
        // the params makes the new ratio take effect on the next layout pass.
        val params = viewBinding.backgroundImage.layoutParams as LayoutParams
        params.dimensionRatio = ratio
        viewBinding.backgroundImage.layoutParams = params
    }

    fun setTitle(title: String) {
        viewBinding.titleTv.text = title
    }
}
