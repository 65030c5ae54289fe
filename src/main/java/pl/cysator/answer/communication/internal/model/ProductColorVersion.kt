/*
 * One color option of a product: slug, hex code, optional icon.
 */
package pl.cysator.answer.communication.internal.model

class ProductColorVersion(
    val id: Int,
    val productSlug: String,
    val hex: String,
    val colorIconUrl: String?,
    val color: ProductColor
)
