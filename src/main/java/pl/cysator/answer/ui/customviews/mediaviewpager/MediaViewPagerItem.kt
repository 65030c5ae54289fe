/*
 * Parcelable description of one pager page: its media type, an image URL and a media URL.
 */
package pl.cysator.answer.ui.customviews.mediaviewpager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MediaViewPagerItem(
    val mediaType: Type,
    val imageUrl: String,
    val mediaUrl: String,
) : Parcelable {

    enum class Type {
        IMAGE, VIDEO
    }
}
