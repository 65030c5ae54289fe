/*
 * A home page row of type SLIDER: an optional title over products, with an optional link for them.
 */
package pl.cysator.answer.communication.internal.model.homepage

import pl.cysator.answer.communication.internal.model.LinkActionText
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.enums.TileType

class HomepageProductsSliderTile(
    id: Long,
    val title: String?,
    val products: List<Product>,
    val productsActionLink: LinkActionText?
) : HomepageBaseTile(TileType.SLIDER, id)
