/*
 * Custom ConstraintLayout item for an outfit link: a title, a thumbnail loaded from a URL and a
 * subtitle with a product count. Every constructor inflates the layout before returning, so the
 * setters always find the binding ready.
 */
package pl.cysator.answer.ui.customviews.homepageslider.outfits

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.R
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.databinding.ViewOutfitLinkItemBinding

class OutfitLinkItemView : ConstraintLayout {

    private lateinit var viewBinding: ViewOutfitLinkItemBinding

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
        viewBinding = ViewOutfitLinkItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setItemsCount(count: Int) {
        // The subtitle is the localized count label, then a colon and the number; for count 3 the
        // text ends with ": 3". The label is read from resources on each call.
        viewBinding.subtitleTv.text = resources.getString(R.string.outfit_link_products_count) + ": $count"
    }

    fun setOutfitImage(url: String) {
        ImageUtils.loadImage(viewBinding.outfitThumbnailIv, url)
    }

    fun setTitle(title: String) {
        viewBinding.titleTv.text = title
    }
}
