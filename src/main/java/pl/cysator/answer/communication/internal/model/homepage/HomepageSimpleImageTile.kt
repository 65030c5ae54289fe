package pl.cysator.answer.communication.internal.model.homepage

import pl.cysator.answer.communication.internal.model.DiscountCodeTileConfig
import pl.cysator.answer.communication.internal.model.TimerTileConfig
import pl.cysator.answer.communication.internal.model.enums.TileType

/**
 * An image tile (large, medium, small or wide) leading to actionUrl, with an optional discount
 * code and countdown on it.
 */
class HomepageSimpleImageTile(
    type: TileType,
    id: Long,
    val imageUrl: String?,
    val actionUrl: String?,
    val discountCodeTileConfig: DiscountCodeTileConfig?,
    val timerTileConfig: TimerTileConfig?
) : HomepageBaseTile(type, id)
