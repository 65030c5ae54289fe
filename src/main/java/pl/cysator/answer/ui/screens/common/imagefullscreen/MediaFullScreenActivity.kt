/*
 * Full-screen media gallery. It reads a list of media items and a start index from its launching
 * intent, then shows them in a zoomable, looping pager. getStartingIntent builds the intent under
 * the same keys that loadMediaItems and getImageIndex read back.
 */
package pl.cysator.answer.ui.screens.common.imagefullscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import java.util.ArrayList
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.base.BaseActivity
import pl.cysator.answer.common.helpers.NetworkUtils
import pl.cysator.answer.databinding.ActivityImageFullScreenBinding
import pl.cysator.answer.ui.customviews.mediaviewpager.MediaViewPagerItem

class MediaFullScreenActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityImageFullScreenBinding

    override fun inflateLayout(): View {
        viewBinding = ActivityImageFullScreenBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    /**
     * viewBinding is set in inflateLayout, so setupViews must run only after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    /**
     * With no extras or no list, the gallery gets an empty list.
     */
    private fun loadMediaItems() = intent.extras?.getParcelableArrayList<MediaViewPagerItem>(MEDIA_ITEMS) ?: emptyList<MediaViewPagerItem>()

    /**
     * With no index given, the first item (0) is selected.
     */
    private fun getImageIndex() = intent.extras?.getInt(IMAGE_INDEX, 0) ?: 0

    private fun setupViews() {
        viewBinding.mediaVp.setAnalyticsVideoSource("lightbox_gallery")
        viewBinding.mediaVp.setLooping(true)
        viewBinding.mediaVp.setImageZoomEnabled(true)
        // Wi-Fi is checked once, when the screen is set up. A later change in connection does not
        // turn autoplay on or off.
        viewBinding.mediaVp.setVideoAutoPlayEnabled(NetworkUtils.isConnectedToWIFI(this))
        viewBinding.mediaVp.setItems(loadMediaItems())
        // The item is selected after setItems, because the index refers to the list just set.
        viewBinding.mediaVp.selectItem(getImageIndex())
        viewBinding.closeIv.setOnClickListener {
            finish()
        }
    }

    companion object {

        /**
         * These keys connect getStartingIntent with the two readers above.
         */
        private const val IMAGE_INDEX = "image_index"
        private const val MEDIA_ITEMS = "media_items"

        fun getStartingIntent(context: Context, selectedIndex: Int, mediaItems: List<MediaViewPagerItem>): Intent {
            return Intent(context, MediaFullScreenActivity::class.java).apply {
                putExtra(IMAGE_INDEX, selectedIndex)
                // The items are wrapped in an ArrayList to store them in the intent.
                // loadMediaItems reads them back as a parcelable list.
                putExtra(MEDIA_ITEMS, ArrayList(mediaItems))
            }
        }
    }
}
