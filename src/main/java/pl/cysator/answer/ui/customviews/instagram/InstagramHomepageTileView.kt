/*
 * Homepage tile showing an Instagram post: optional superscription, header and footer texts, a
 * content image and a horizontal row of link items fed through HomepageSliderLinkItemsAdapter.
 * Construction inflates the layout, then wires the RecyclerView and click listeners; the setters
 * only push data into the bound views or the adapter. Clicks on the content image go to
 * onContentImageClick, while the footer text and footer icon both go to onFooterClick. Callbacks
 * are read when the click happens, so they can be assigned at any time.
 */
package pl.cysator.answer.ui.customviews.instagram

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.LinkItem
import pl.cysator.answer.databinding.ViewInstagramHomepageTileBinding
import pl.cysator.answer.ui.customviews.homepageslider.HomepageSliderLinkItemsAdapter

class InstagramHomepageTileView : ConstraintLayout {

    private lateinit var viewBinding: ViewInstagramHomepageTileBinding
    /**
     * Created during property initialization, which runs before each constructor body, so
     * setupListeners can attach it.
     */
    private val linkItemsAdapter = HomepageSliderLinkItemsAdapter()

    var onContentImageClick: (() -> Unit)? = null

    var onFooterClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateView()
        // Order matters: setupListeners reads viewBinding, which inflateView must assign first or
        // the lateinit access throws.
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        inflateView()
        setupListeners()
    }

    private fun setupListeners() {
        // Items scroll sideways in normal, not reversed, order.
        viewBinding.instagramLinksRv.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewBinding.instagramLinksRv.adapter = linkItemsAdapter

        viewBinding.contentIv.setOnClickListener { handleContentImageClick(this, it) }
        viewBinding.footerTv.setOnClickListener { handleFooterClick(this, it) }
        // Footer icon and footer text share one callback, so tapping either triggers the same
        // footer action.
        viewBinding.footerIconIv.setOnClickListener { handleFooterIconClick(this, it) }
    }

    private fun handleContentImageClick(tile: InstagramHomepageTileView, it: View?) {
        tile.onContentImageClick?.invoke()
    }

    private fun handleFooterIconClick(tile: InstagramHomepageTileView, it: View?) {
        tile.onFooterClick?.invoke()
    }

    private fun handleFooterClick(tile: InstagramHomepageTileView, it: View?) {
        tile.onFooterClick?.invoke()
    }

    private fun inflateView() {
        viewBinding = ViewInstagramHomepageTileBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setContentImageUrl(url: String) {
        // The drawable resource is passed to ImageUtils as the placeholder for this image.
        ImageUtils.loadImage(
            viewBinding.contentIv, url, R.drawable
                .img_photo_unavailable_placeholder
        )
    }

    fun setFooterIcon(@DrawableRes res: Int) {
        viewBinding.footerIconIv.setImageResource(res)
    }

    fun setFooterText(footer: String?) {
        // Null and empty both count as absent: null gives false, "" gives false, "Follow" gives
        // true; the footer icon is hidden or shown together with the text.
        val isVisible = footer?.isNotEmpty() ?: false
        viewBinding.footerTv.text = footer
        viewBinding.footerTv.setVisible(isVisible, true)
        viewBinding.footerIconIv.setVisible(isVisible, true)
    }

    fun setHeaderText(header: String?) {
        viewBinding.headerTv.text = header
        viewBinding.headerTv.setVisible(header?.isNotEmpty() ?: false, true)
    }

    /**
     * Overload for styled text; unlike the String version it takes no null, and visibility follows
     * whether the Spanned has any characters.
     */
    fun setHeaderText(headerSpanned: Spanned) {
        viewBinding.headerTv.text = headerSpanned
        viewBinding.headerTv.setVisible(headerSpanned.isNotEmpty(), true)
    }

    fun setLinkItems(linkItems: List<LinkItem>) {
        // Replaces the adapter's whole list; how the row refreshes is decided by the adapter's
        // items setter.
        linkItemsAdapter.items = linkItems
    }

    fun setOnLinkItemClickListener(clickListener: ((LinkItem, Int) -> Unit)?) {
        // Both link listeners are stored on the adapter and receive a LinkItem with an Int;
        // passing null stores null there.
        linkItemsAdapter.onLinkClickListener = clickListener
    }

    fun setOnLinkItemVisibleListener(visibleListener: ((LinkItem, Int) -> Unit)?) {
        linkItemsAdapter.onLinkVisibleListener = visibleListener
    }

    fun setSuperscriptionText(superscription: String?) {
        viewBinding.superscriptionTv.text = superscription
        // Hidden for null or empty text, the same rule as the header.
        viewBinding.superscriptionTv.setVisible(superscription?.isNotEmpty() ?: false, true)
    }
}
