/*
 * Pairs an image path with its detected objects, and can be parcelled whole.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchByImageResponse(
    val imagePath: String,
    val detections: List<SearchByImageDetectionEntry>
): Parcelable
