/*
 * Generic over the tile type, so each row subclass holds its own tile class typed.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile

/**
 * A row of the home page list made from one tile; itemViewType tells the list which holder draws it.
 */
abstract class TileBasedHomepageItem<T : HomepageBaseTile>(val tile: T) {
    /**
     * Each subclass supplies its own value.
     */
    abstract val itemViewType: Int
}
