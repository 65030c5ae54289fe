/*
 * A RecyclerView adapter behind MediaViewPager that builds one page per media item. It picks a
 * plain image, zoomable image or video holder from the item type and the zoom flag. When looping
 * is on and there is more than one item, it reports 50 copies of the list and maps each position
 * back to an item by modulo. This lets the pager start in the middle and scroll a long way in both
 * directions. Each option setter rebinds every page. A list of live holders lets visibility
 * changes start or pause videos, while attach and detach start and stop playback for one holder at
 * a time.
 */
package pl.cysator.answer.ui.customviews.mediaviewpager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.databinding.ItemMediaViewPagerImageBinding
import pl.cysator.answer.databinding.ItemMediaViewPagerImageZoomableBinding
import pl.cysator.answer.databinding.ItemMediaViewPagerVideoBinding

class MediaViewPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each option setter calls notifyDataSetChanged, so a change also reaches pages that are
     * already shown.
     */
    var mediaItems: List<MediaViewPagerItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var loopingEnabled = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var imageZoomEnabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var videoAutoPlayEnabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var analyticsVideoSource: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Changing this does not notify the adapter. Holders only pick up the new listener the next
     * time they are bound.
     */
    var itemClickListener: ((Int, MediaViewPagerItem) -> Unit)? = null
    /**
     * Holders that are created or bound, and not yet recycled. Keeping them lets visibility changes reach
     * the video pages.
     */
    private val viewHolders = mutableListOf<RecyclerView.ViewHolder>()

    /**
     * Looping needs at least two items, so a single item is never repeated.
     */
    private fun isLoopingActive() = mediaItems.count() > 1 && loopingEnabled

    /**
     * With 3 items and looping on, this gives 150 pages. Without looping, it gives 3.
     */
    override fun getItemCount() =
        if (isLoopingActive()) mediaItems.count() * LOOP_TIMES_COUNT else mediaItems.count()

    /**
     * Repeated copies of the same item get the same id. With three items, positions 1, 4 and 7 all
     * give 1.
     */
    override fun getItemId(position: Int) = getItemIndex(position).toLong()

    fun getItemIndex(position: Int) = position % mediaItems.count()

    /**
     * Image pages depend on the zoom flag. Any other type gives -1, which onCreateViewHolder
     * builds as a video holder through its else branch.
     */
    override fun getItemViewType(position: Int) = when {
        mediaItems[getItemIndex(position)].mediaType == MediaViewPagerItem.Type.IMAGE &&
                imageZoomEnabled -> ITEM_TYPE_IMAGE_ZOOM

        mediaItems[getItemIndex(position)].mediaType == MediaViewPagerItem.Type.IMAGE &&
                !imageZoomEnabled -> ITEM_TYPE_IMAGE

        mediaItems[getItemIndex(position)].mediaType == MediaViewPagerItem.Type.VIDEO ->
            ITEM_TYPE_VIDEO

        else -> -1
    }

    /**
     * With 3 items, looping on and a desired index of 2, the result is 2 + 3 * 25 = 77. That
     * leaves 77 pages before it and 72 after it within the 150 pages.
     */
    fun getStartingIndex(desiredIndex: Int): Int {
        return if (isLoopingActive()) {
            desiredIndex + (mediaItems.count() * START_AT_TIMES)
        } else desiredIndex
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = getItemIndex(position)
        // The holder may already be in the list from onCreateViewHolder, so this check keeps it
        // from being listed twice.
        if (holder !in viewHolders) viewHolders.add(holder)

        when (holder) {
            is ImageViewHolder ->
                holder.bind(
                    item = mediaItems[index],
                    index = index,
                    itemClickListener = itemClickListener
                )

            is ZoomableImageViewHolder ->
                holder.bind(
                    item = mediaItems[index],
                    index = index,
                    itemClickListener = itemClickListener
                )

            is VideoViewHolder ->
                holder.bind(
                    item = mediaItems[index],
                    index = index,
                    autoPlayEnabled = videoAutoPlayEnabled,
                    analyticsSource = analyticsVideoSource
                )
        }
    }

    /**
     * The else branch covers both the video type and the -1 fallback type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ITEM_TYPE_IMAGE -> ImageViewHolder(
            binding = ItemMediaViewPagerImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ITEM_TYPE_IMAGE_ZOOM -> ZoomableImageViewHolder(
            binding = ItemMediaViewPagerImageZoomableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        else -> VideoViewHolder(
            binding = ItemMediaViewPagerVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }.also {
        // Holders are tracked as soon as they are created, so visibility changes reach them even
        // before they are bound.
        viewHolders.add(it)
    }

    //region Public methods
    fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        viewHolders.forEach { viewHolder ->
            when (viewHolder) {
                is VideoViewHolder -> {
                    if (isVisibleToUser &&
                        viewHolder.itemView.isAttachedToWindow &&
                        videoAutoPlayEnabled
                    ) {
                        viewHolder.startPlayback()
                    } else if (!isVisibleToUser) {
                        viewHolder.pausePlayback()
                    }
                }
            }
        }
    }
    //endregion

    //region RecyclerView Methods
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is VideoViewHolder ->
                if (videoAutoPlayEnabled) {
                    holder.startPlayback()
                }
        }
    }

    /**
     * Every video that leaves the window is stopped, whatever the autoplay setting.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is VideoViewHolder -> holder.stopPlayback()
        }
    }

    /**
     * The holder is cleared first, which drops its click listeners and releases any video. It is
     * then removed from the list so later visibility changes no longer reach it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ImageViewHolder -> holder.clear()
            is ZoomableImageViewHolder -> holder.clear()
            is VideoViewHolder -> holder.clear()
        }

        viewHolders.remove(holder)
    }

    private class ImageViewHolder(
        private val binding: ItemMediaViewPagerImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener reports the item index, not the raw pager position, and passes a
         * placeholder drawable to the image loader.
         */
        fun bind(
            item: MediaViewPagerItem,
            index: Int,
            itemClickListener: ((Int, MediaViewPagerItem) -> Unit)?
        ) {
            with(binding) {
                ImageUtils.loadImage(
                    contentIv,
                    item.imageUrl,
                    R.drawable.img_photo_unavailable_placeholder
                )
                root.setOnClickListener {
                    itemClickListener?.invoke(index, item)
                }
            }
        }

        fun clear() {
            itemView.setOnClickListener(null)
        }
    }

    private class ZoomableImageViewHolder(
        private val binding: ItemMediaViewPagerImageZoomableBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This works the same as the plain image holder but loads into the zoomable image view.
         */
        fun bind(
            item: MediaViewPagerItem,
            index: Int,
            itemClickListener: ((Int, MediaViewPagerItem) -> Unit)?
        ) {
            with(binding) {
                ImageUtils.loadImage(
                    imageIv,
                    item.imageUrl,
                    R.drawable.img_photo_unavailable_placeholder
                )
                root.setOnClickListener {
                    itemClickListener?.invoke(index, item)
                }
            }
        }

        fun clear() {
            binding.root.setOnClickListener(null)
        }
    }

    private class VideoViewHolder(
        private val binding: ItemMediaViewPagerVideoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The value is kept from the last bind so that stopPlayback can decide whether to show the
         * play sign again.
         */
        private var autoPlayEnabled = false

        init {
            with(binding) {
                videoView.setScalingModeCrop()
            }
        }

        /**
         * The play sign shows, and a still image loads into the placeholder, only when autoplay is
         * off. Tapping the page toggles playback, and tapping the sign starts it.
         */
        fun bind(
            item: MediaViewPagerItem,
            index: Int,
            autoPlayEnabled: Boolean,
            analyticsSource: String?
        ) {
            this.autoPlayEnabled = autoPlayEnabled

            with(binding) {
                videoView.analyticsSource = analyticsSource
                videoView.setVideoAndImageUrls(item.mediaUrl, null, item.imageUrl)
                // This reads the field that was just set from the parameter, which the parameter
                // would otherwise shadow.
                videoSignContainer.isVisible = !this@VideoViewHolder.autoPlayEnabled
            }

            with(binding) {
                root.setOnClickListener { onVideoClick() }
                videoSignContainer.setOnClickListener { onSignClick() }
            }

            if (!autoPlayEnabled) {
                with(binding.videoPlaceholderIv) {
                    ImageUtils.loadImage(
                        this,
                        item.imageUrl,
                        R.drawable.img_photo_unavailable_placeholder
                    )
                }
            }
        }

        /**
         * Called when the holder is recycled, so the video view is released before the holder is
         * reused.
         */
        fun clear() {
            with(binding) {
                videoView.release()
                root.setOnClickListener(null)
                videoSignContainer.setOnClickListener(null)
            }
        }

        fun pausePlayback() {
            binding.videoView.pauseVideoPlayback()
        }

        /**
         * Once playback is asked for, the play sign is hidden.
         */
        fun startPlayback() {
            binding.run {
                videoView.startVideoPlaybackOrShowImage()
                videoSignContainer.isVisible = false
            }
        }

        /**
         * The play sign comes back only when autoplay is off.
         */
        fun stopPlayback() {
            binding.run {
                videoView.stopVideoPlayback()
                videoSignContainer.isVisible = !autoPlayEnabled
            }
        }

        //region Private methods
        private fun onSignClick() {
            startPlayback()
        }

        private fun onVideoClick() {
            togglePlayback()
        }

        /**
         * A playing video pauses, and any other state resumes. Unlike the sign, a tap never calls
         * startPlayback.
         */
        private fun togglePlayback() {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pauseVideoPlayback()
            } else {
                binding.videoView.resumeVideoPlayback()
            }
        }
        //endregion
    }
    //endregion

    companion object {
        /**
         * Looping pages hold 50 copies of the list, and the start point is 25 copies in. This
         * gives room to scroll both ways before reaching either end.
         */
        private const val LOOP_TIMES_COUNT = 50
        private const val START_AT_TIMES = LOOP_TIMES_COUNT / 2

        /**
         * The view type ids must stay distinct, and none of them may equal the -1 fallback
         * returned by getItemViewType.
         */
        private const val ITEM_TYPE_IMAGE = 1
        private const val ITEM_TYPE_IMAGE_ZOOM = 2
        private const val ITEM_TYPE_VIDEO = 3
    }
}
