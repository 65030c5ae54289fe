/*
 * Another color of a product: variation id, color, hex value and optional icon.
 */
package pl.cysator.answer.communication.network.model

class ProductColorVariationAPI(
    val id: Int,
    val color: ColorAPI,
    val hex: String,
    val colorIcon: VersionedMediaAPI?
)
