/*
 * Builds a homepage tile with a looping video or image, a title and subtitle, an accent background
 * and a horizontal row of link items. Each constructor inflates the binding and then wires the
 * RecyclerView to linksAdapter, so the setters below work only after construction. Link data and
 * the click and visibility callbacks go straight to the adapter. Media calls pass through to
 * outfitVideoImageView, and clear releases it.
 */
package pl.cysator.answer.ui.customviews.outfits

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.LinkItem
import pl.cysator.answer.databinding.ViewOutfitHomepageTileBinding
import pl.cysator.answer.ui.common.itemdecoration.LinearSpacingItemDecorator
import pl.cysator.answer.ui.customviews.homepageslider.HomepageSliderLinkItemsAdapter

class OutfitHomepageTileView : ConstraintLayout {
    private lateinit var viewBinding: ViewOutfitHomepageTileBinding

    /**
     * Created by the property initializer, which runs before any constructor body, so
     * setupLinksRecycler can attach it.
     */
    private val linksAdapter = HomepageSliderLinkItemsAdapter()

    fun setLinkItems(items: List<LinkItem>) {
        // Replaces the adapter's whole list; how the rows refresh is up to the adapter.
        linksAdapter.items = items
    }

    fun setOnOutfitLinkClickListener(listener: ((link: LinkItem, position: Int) -> Unit)?) {
        // A null listener is stored on the adapter as it is.
        linksAdapter.onLinkClickListener = listener
    }

    fun setOnOutfitLinkVisibleListener(listener: ((link: LinkItem, position: Int) -> Unit)?) {
        linksAdapter.onLinkVisibleListener = listener
    }

    fun setVideoAndImageUrls(
        video: String?,
        videoBackgroundImage: String?,
        image: String?,
    ) {
        // Looping is switched on again before the URLs are given, on every call.
        viewBinding.outfitVideoImageView.setLooping(true)
        viewBinding.outfitVideoImageView.setVideoAndImageUrls(
            video = video,
            videoBackgroundImage = videoBackgroundImage,
            image = image,
        )
    }

    fun startVideoPlayback() {
        viewBinding.outfitVideoImageView.startVideoPlaybackOrShowImage()
    }

    fun stopVideoPlayback() {
        viewBinding.outfitVideoImageView.stopVideoPlayback()
    }

    fun setAccentBackgroundColor(@ColorInt color: Int) {
        viewBinding.backgroundIv.setBackgroundColor(color)
    }

    fun setSubtitle(text: String) {
        viewBinding.subtitleTv.text = text
        // Empty text hides the subtitle; the String and Spanned overloads behave the same.
        viewBinding.subtitleTv.setVisible(text.isNotEmpty(), true)
    }

    fun setTitle(text: String) {
        viewBinding.titleTv.text = text
        viewBinding.titleTv.setVisible(text.isNotEmpty(), true)
    }

    fun setSubtitle(text: Spanned) {
        viewBinding.subtitleTv.text = text
        viewBinding.subtitleTv.setVisible(text.isNotEmpty(), true)
    }

    fun setTitle(text: Spanned) {
        viewBinding.titleTv.text = text
        viewBinding.titleTv.setVisible(text.isNotEmpty(), true)
    }

    fun setTitleColor(@ColorInt color: Int) {
        viewBinding.titleTv.setTextColor(color)
    }

    fun setSubtitleColor(@ColorInt color: Int) {
        viewBinding.subtitleTv.setTextColor(color)
    }

    fun setOnMediaClickListener(listener: (() -> Unit)) {
        // Wraps the lambda in a View click listener, replacing any listener set earlier on the
        // media view.
        viewBinding.outfitVideoImageView.setOnClickListener {
            listener()
        }
    }

    fun clear() {
        viewBinding.outfitVideoImageView.release()
    }

    constructor(context: Context) : super(context) {
        inflateView()
        // inflateView must run first, since setupLinksRecycler reads viewBinding.
        setupLinksRecycler()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setupLinksRecycler()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
        setupLinksRecycler()
    }

    private fun setupLinksRecycler() {
        // Horizontal and not reversed, so items run from the start edge.
        viewBinding.outfitLinksRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Spacing is margin_medium in pixels; toInt truncates the float from getDimension, so 16.5
        // becomes 16.
        viewBinding.outfitLinksRv.addItemDecoration(
            LinearSpacingItemDecorator(
                isVertical = false,
                horizontalSpacing = resources.getDimension(R.dimen.margin_medium).toInt(),
            ),
        )

        viewBinding.outfitLinksRv.adapter = linksAdapter
    }

    private fun inflateView() {
        viewBinding = ViewOutfitHomepageTileBinding.inflate(LayoutInflater.from(context), this)
    }
}
