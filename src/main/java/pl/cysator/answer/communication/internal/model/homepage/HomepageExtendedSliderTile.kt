/*
 * Passes EXTENDED_SLIDER as its row type, so callers give only the id; every text, colour, image,
 * the timer and the links may be null, while products is always a list.
 */
package pl.cysator.answer.communication.internal.model.homepage

import pl.cysator.answer.communication.internal.model.LinkActionText
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.TimerTileConfig
import pl.cysator.answer.communication.internal.model.enums.TileType

/**
 * A slider of products under a block of texts with a content image and a logo.
 */
class HomepageExtendedSliderTile(
    id: Long,
    val superscription: String?,
    val title: String?,
    val description: String?,
    val textColor: String?,
    val backgroundColor: String?,
    val contentImageUrl: String?,
    val logoImageUrl: String?,
    val imageType: ImageType?,
    val timerConfig: TimerTileConfig?,
    val products: List<Product>,
    val productsActionLink: LinkActionText?,
    val actionUrl: String?
) : HomepageBaseTile(TileType.EXTENDED_SLIDER, id) {

    /**
     * The two sizes the content image may take; imageType itself may be null.
     */
    enum class ImageType {
        SMALL,
        LARGE
    }
}
