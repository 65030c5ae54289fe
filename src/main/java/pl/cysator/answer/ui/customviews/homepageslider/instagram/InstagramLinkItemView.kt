/*
 * Custom ConstraintLayout item for an Instagram account: a thumbnail loaded from a URL and a name
 * text. Each constructor inflates the layout before returning, so setImage and setInstagramName
 * always find the binding assigned.
 */
package pl.cysator.answer.ui.customviews.homepageslider.instagram

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.databinding.ViewInstagramLinkItemBinding

class InstagramLinkItemView : ConstraintLayout {

    private lateinit var viewBinding: ViewInstagramLinkItemBinding

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    private fun inflateView() {
        // The two-argument inflate adds the layout's views straight into this view rather than
        // returning a detached tree.
        viewBinding = ViewInstagramLinkItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setImage(url: String) {
        ImageUtils.loadImage(viewBinding.instagramThumbnailIv, url)
    }

    fun setInstagramName(name: String) {
        viewBinding.titleTv.text = name
    }
}
