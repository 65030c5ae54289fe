/*
 * Holds a product's images, optional video link and model size text, and flattens images and video
 * into one ordered pager list.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.ui.customviews.mediaviewpager.MediaViewPagerItem

data class ProductMedia(
    val images: ProductImages,
    val videoUrl: String?,
    val modelProductSize: String?,
    val modelHeight: String?
) {
    val mediaItems: List<MediaViewPagerItem> get() {
        val imageMediaItems = images.orderedImagesUrls?.map {
            MediaViewPagerItem(MediaViewPagerItem.Type.IMAGE, it.large, it.large)
        }
        // The video takes the first large image URL as its preview, or empty when there is none,
        // and goes last, after every image.
        val videoMediaItem =
            videoUrl?.let { MediaViewPagerItem(MediaViewPagerItem.Type.VIDEO, imageMediaItems?.getOrNull(0)?.imageUrl ?: "", it) }

        val allItems = ArrayList<MediaViewPagerItem>()
        imageMediaItems?.let { allItems.addAll(it) }
        videoMediaItem?.let { allItems.add(it) }

        return allItems
    }
}
