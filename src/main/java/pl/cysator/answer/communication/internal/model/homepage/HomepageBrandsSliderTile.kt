/*
 * A home page row of brands, always of type BRANDS_SLIDER, passed to HomepageBaseTile.
 */
package pl.cysator.answer.communication.internal.model.homepage

import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.enums.TileType

class HomepageBrandsSliderTile(
    id: Long,
    val brands: List<Brand>
) : HomepageBaseTile(TileType.BRANDS_SLIDER, id)
