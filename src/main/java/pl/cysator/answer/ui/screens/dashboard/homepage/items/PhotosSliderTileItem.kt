/*
 * Wraps a photos slider tile as a homepage list item with a fixed view type and a WIDE or COMPACT
 * layout choice.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.items

import pl.cysator.answer.communication.internal.model.TileBasedHomepageItem
import pl.cysator.answer.communication.internal.model.homepage.HomepagePhotosSliderTile

internal class PhotosSliderTileItem(
    tile: HomepagePhotosSliderTile,
    val layoutType: LayoutType
) :
    TileBasedHomepageItem<HomepagePhotosSliderTile>(tile) {
    /**
     * Every instance reports the same constant, so the layout choice is carried by layoutType and
     * not by the view type.
     */
    override val itemViewType: Int
        get() = VIEW_TYPE

    enum class LayoutType {
        WIDE,
        COMPACT
    }

    companion object {
        const val VIEW_TYPE = 10120
    }
}
