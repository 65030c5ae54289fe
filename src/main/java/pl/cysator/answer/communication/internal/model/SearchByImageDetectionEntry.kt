/*
 * Describes one object detected in an image search, with a label, an optional gender, a point and
 * a bounding box.
 */
package pl.cysator.answer.communication.internal.model

import android.graphics.Point
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchByImageDetectionEntry(
    val featureId: String,
    val label: String,
    val gender: SearchByImageGender?,
    val point: Point,
    val box: ImageBounds
): Parcelable
