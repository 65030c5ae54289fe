/*
 * A horizontal list of photo cards for a homepage tile, each card sized to a fraction of this
 * view's width. setupWithPhotosSliderItem gives the adapter the photos and the fraction for the
 * layout type. Each bind computes the card width from the current width, so onSizeChanged rebinds
 * every card when the width changes. The header and all descriptions stay hidden, a card's title
 * shows only when it is set, and a tap is passed on only when the photo has an action URL.
 */
package pl.cysator.answer.ui.customviews.homepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.homepage.HomepagePhotosSliderTile
import pl.cysator.answer.databinding.ItemHomepagePhotosSliderBinding
import pl.cysator.answer.databinding.ViewPhotosSliderHomepageTileBinding
import pl.cysator.answer.ui.screens.dashboard.homepage.items.PhotosSliderTileItem

/**
 * A homepage tile of photos scrolled sideways; a tap on a photo hands its address to the action
 * link listener. Wide photos take most of the width, compact ones about half.
 */
class PhotosSliderHomepageTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = ViewPhotosSliderHomepageTileBinding.inflate(LayoutInflater.from(context), this)
    private val photosAdapter = PhotosAdapter()
    /**
     * Read at tap time, so a listener set after binding still receives later taps.
     */
    private var onActionLinkClick: ((url: String) -> Unit)? = null

    init {
        // Nothing in this view shows the header again.
        viewBinding.headerTv.setVisible(false, true)
        viewBinding.photosRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.photosRv.adapter = photosAdapter
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Card widths depend on this view's width, which is 0 before the first layout, so the
        // cards are rebound whenever it changes. Posting runs the rebind after the current layout
        // pass instead of inside it.
        if (w != oldw) post { photosAdapter.notifyDataSetChanged() }
    }

    fun setOnActionLinkClick(listener: ((url: String) -> Unit)?) {
        onActionLinkClick = listener
    }

    /**
     * @return whether the tile has photos to show.
     */
    internal fun setupWithPhotosSliderItem(tile: HomepagePhotosSliderTile, layoutType: PhotosSliderTileItem.LayoutType): Boolean {
        photosAdapter.photos = tile.photos
        // WIDE gives 0.8 of the width; any other layout type gives 0.45.
        photosAdapter.widthFraction = if (layoutType == PhotosSliderTileItem.LayoutType.WIDE) WIDE_FRACTION else COMPACT_FRACTION
        photosAdapter.notifyDataSetChanged()
        // The adapter is updated even when the list is empty; the result lets the caller hide a
        // tile that has no photos.
        return tile.photos.isNotEmpty()
    }

    private inner class PhotosAdapter : RecyclerView.Adapter<PhotoVH>() {
        var photos: List<HomepagePhotosSliderTile.Photo> = emptyList()
        /**
         * Starts at the wide fraction until setupWithPhotosSliderItem sets it.
         */
        var widthFraction = WIDE_FRACTION

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoVH =
            PhotoVH(ItemHomepagePhotosSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PhotoVH, position: Int) {
            val photo = photos[position]
            with(holder.binding) {
                root.layoutParams = root.layoutParams.apply {
                    // Example: with this view 1000 px wide, a wide card is 800 px and a compact
                    // card 450 px; the product is truncated to Int.
                    width = (this@PhotosSliderHomepageTileView.width * widthFraction).toInt()
                }
                ImageUtils.loadImage(photoLiv, photo.imageUrl, R.drawable.img_dashboard_photo_unavailable)
                titleTv.text = photo.title
                titleTv.setVisible(!photo.title.isNullOrEmpty(), true)
                descriptionTv.setVisible(false, true)
                // Photos without an action URL ignore taps.
                root.setOnClickListener { photo.actionUrl?.let { onActionLinkClick?.invoke(it) } }
            }
        }

        override fun getItemCount(): Int = photos.size
    }

    private class PhotoVH(val binding: ItemHomepagePhotosSliderBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val WIDE_FRACTION = 0.8f
        const val COMPACT_FRACTION = 0.45f
    }
}
