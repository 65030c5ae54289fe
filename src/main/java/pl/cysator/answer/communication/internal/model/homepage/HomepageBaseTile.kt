package pl.cysator.answer.communication.internal.model.homepage

import pl.cysator.answer.communication.internal.model.enums.TileType

/**
 * A row of the home page. A row of a type the app does not know keeps TileType.UNKNOWN and is
 * left out of the page.
 */
open class HomepageBaseTile(
    val type: TileType,
    val id: Long
)
