/*
 * Maps one object detected in an image search into SearchByImageDetectionEntry, converting the
 * gender to an enum and the point to an Android Point.
 */
package pl.cysator.answer.communication.network.model

import android.graphics.Point
import pl.cysator.answer.communication.internal.model.ImageBounds
import pl.cysator.answer.communication.internal.model.SearchByImageDetectionEntry
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter

class SearchByImageDetectionEntryAPI(
    val featureId: String,
    val label: String,
    val gender: String,
    val point: PointAPI,
    val box: ImageBounds
) {
    /**
     * The box is passed through as the ImageBounds it was read as; only the point's coordinates
     * are rebuilt.
     */
    fun toDetectionEntry() = SearchByImageDetectionEntry(
        featureId,
        label,
        EnumNetworkConverter.convertToSearchByImageGender(gender),
        Point(point.x, point.y),
        box
    )

    class PointAPI(
        val x: Int,
        val y: Int
    )
}
