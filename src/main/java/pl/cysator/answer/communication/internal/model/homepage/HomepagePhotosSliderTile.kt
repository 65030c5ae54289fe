/*
 * Unlike most tiles, takes its TileType from the caller, so one class serves more than one row
 * type.
 */
package pl.cysator.answer.communication.internal.model.homepage

import pl.cysator.answer.communication.internal.model.enums.TileType

/**
 * A row of two or three photos, each leading to its own address.
 */
class HomepagePhotosSliderTile(
    type: TileType,
    id: Long,
    val photos: List<Photo>
) : HomepageBaseTile(type, id) {

    /**
     * Each part of a photo may be null.
     */
    class Photo(
        val imageUrl: String?,
        val title: String?,
        val actionUrl: String?
    )
}
