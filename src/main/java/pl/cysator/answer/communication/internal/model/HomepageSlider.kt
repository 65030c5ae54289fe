/*
 * Slider item: tile type, id, optional title and a product list.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.TileType

class HomepageSlider(
    val type: TileType,
    val id: Long,
    val title: String?,
    val productColorVersions: List<Product>
)
