/*
 * Shows a vertical column of indicator icons, one per media item type, and marks the one at the
 * selected index. setupMediaItems has to run first: it stores the types, resets the selection to 0
 * and rebuilds the child ImageViews. After that, every change calls updateIndicators. That method
 * picks each view's drawable from iconResMap by the item's type and sets the view's selected state
 * from selectedIndex.
 */
package pl.cysator.answer.ui.customviews.mediaviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import pl.cysator.answer.R

class MediaViewPagerIndicator : LinearLayout {
    private var mediaItems: List<MediaViewPagerItem.Type> = listOf()
    /**
     * Stays -1 until setupMediaItems runs; while it is -1, no indicator view is marked selected.
     */
    private var selectedIndex: Int = -1
    private val indicatorViews = ArrayList<ImageView>()
    /**
     * Mutable so that setIndicatorIcon can replace the drawable for a type; updateIndicators reads
     * it on each refresh.
     */
    private val iconResMap = hashMapOf(
        MediaViewPagerItem.Type.IMAGE to R.drawable.media_item_image_indicator_selector,
        MediaViewPagerItem.Type.VIDEO to R.drawable.media_item_video_indicator_selector
    )

    constructor(context: Context) : super(context) {
        configureOrientation()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configureOrientation()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        configureOrientation()
    }

    private fun addIndicatorViews(mediaItems: List<MediaViewPagerItem.Type>) {
        val layoutInflater = LayoutInflater.from(context)
        mediaItems.forEach {
            // attachToRoot is false, so inflate returns the item view itself and the ImageView
            // cast holds; with true it would return this layout. The view is then added
            // explicitly.
            val view = layoutInflater.inflate(R.layout.view_media_pager_indicator_item, this, false) as ImageView
            indicatorViews.add(view)
            addView(view)
        }
    }

    private fun configureOrientation() {
        orientation = VERTICAL
    }

    private fun updateIndicators() {
        // Indexing mediaItems works because both lists are rebuilt from the same list in
        // setupMediaItems, so their sizes match.
        indicatorViews.forEachIndexed { index,  view ->
            val type = mediaItems[index]
            // A type with no entry in the map falls back to the image drawable.
            val iconRes = iconResMap[type] ?: R.drawable.media_item_image_indicator_selector
            view.setImageResource(iconRes)
            view.isSelected = index == selectedIndex
        }
    }

    fun setIndicatorIcon(@DrawableRes icon: Int, type: MediaViewPagerItem.Type) {
        iconResMap[type] = icon
        updateIndicators()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        updateIndicators()
    }

    fun setupMediaItems(mediaItems: List<MediaViewPagerItem.Type>) {
        this.mediaItems = mediaItems
        selectedIndex = 0
        // Clearing the list along with the child views stops old indicators from being restyled or
        // duplicated when the items are set again.
        indicatorViews.clear()
        removeAllViews()
        addIndicatorViews(mediaItems)
        updateIndicators()
    }
}
