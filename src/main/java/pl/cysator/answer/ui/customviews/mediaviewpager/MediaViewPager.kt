/*
 * A vertical pager view that shows a list of image and video items and keeps a page indicator in
 * step with the current page. It inflates its layout into itself and hands the items and display
 * options to MediaViewPagerAdapter. With looping on, the pager has more pages than there are
 * items, so raw pager positions are always turned back into item indexes through the adapter. Each
 * page change updates the indicator and calls onSelectedItemChanged with the selected item. Every
 * constructor must inflate before it sets up the pager, because setup reads the binding.
 */
package pl.cysator.answer.ui.customviews.mediaviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import pl.cysator.answer.databinding.ViewMediaPagerBinding

class MediaViewPager : ConstraintLayout {

    private lateinit var viewBinding: ViewMediaPagerBinding
    private val adapter = MediaViewPagerAdapter()

    var onSelectedItemChanged: ((MediaViewPagerItem) -> Unit)? = null

    /**
     * The empty check comes first because the adapter finds the index by taking the position
     * modulo the item count. For example, position 76 with 3 items maps to item 1.
     */
    val selectedItem: MediaViewPagerItem?
        get() {
            if (adapter.mediaItems.isEmpty()) return null
            val selectedIndex = adapter.getItemIndex(viewBinding.mediaVp.currentItem)
            return adapter.mediaItems.getOrNull(selectedIndex)
        }

    constructor(context: Context) : super(context) {
        inflateView()
        setupViewPager()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setupViewPager()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
        setupViewPager()
    }

    //region Public methods
    fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        adapter.onUserVisibilityChanged(isVisibleToUser)
    }

    /**
     * The adapter shifts the index so that a looping pager starts in the middle of its page range.
     * With 3 items and looping on, index 1 becomes 1 + 3 * 25 = 76. The jump is instant, with no
     * smooth scroll.
     */
    fun selectItem(index: Int) {
        viewBinding.mediaVp.setCurrentItem(adapter.getStartingIndex(index), false)
    }

    fun setAnalyticsVideoSource(source: String?) {
        adapter.analyticsVideoSource = source
    }

    /**
     * The overlay works in reverse, so an image opacity of 0.8 gives an overlay alpha of 0.2. Any
     * value outside the 0 to 1 range is clamped.
     */
    fun setImageOpacity(opacity: Float) {
        viewBinding.overlayView.alpha = (1 - opacity).coerceIn(0f, 1f)
    }

    fun setImageZoomEnabled(imageZoomEnabled: Boolean) {
        adapter.imageZoomEnabled = imageZoomEnabled
    }

    /**
     * The indicator is hidden for zero or one item. After the items are replaced, the pager goes
     * back to the first item.
     */
    fun setItems(items: List<MediaViewPagerItem>) {
        adapter.mediaItems = items

        viewBinding.indicator.setupMediaItems(
            items.map { it.mediaType }
        )
        viewBinding.indicator.visibility = if (items.size <= 1) View.GONE else View.VISIBLE

        selectItem(0)
    }

    fun setLooping(looping: Boolean) {
        adapter.loopingEnabled = looping
    }

    fun setOnItemClickListener(listener: (Int, MediaViewPagerItem) -> Unit) {
        adapter.itemClickListener = listener
    }

    fun setOrientation(@ViewPager2.Orientation orientation: Int) {
        viewBinding.mediaVp.orientation = orientation
    }

    fun setVideoAutoPlayEnabled(isVideoAutoPlayEnabled: Boolean) {
        adapter.videoAutoPlayEnabled = isVideoAutoPlayEnabled
    }
    //endregion

    private fun inflateView() {
        viewBinding = ViewMediaPagerBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun setupViewPager() {
        viewBinding.mediaVp.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewBinding.mediaVp.adapter = adapter
        viewBinding.mediaVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The position is turned into an item index before the indicator and the listener see
            // it, so both always get a value from 0 to count - 1.
            override fun onPageSelected(position: Int) {
                val selectedIndex = adapter.getItemIndex(position)
                viewBinding.indicator.setSelectedIndex(selectedIndex)
                onSelectedItemChanged?.invoke(adapter.mediaItems[selectedIndex])
            }
        })

        disableOverScroll()
    }

    /**
     * The internal RecyclerView of ViewPager2 is its first child. The type check skips the change
     * if that child is anything else.
     */
    private fun disableOverScroll() {
        val recyclerView = viewBinding.mediaVp.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }
}
