/*
 * Product variation with an id, a code, an optional image URL, a color, a front color and sizes.
 */
package pl.cysator.answer.communication.internal.model

class ClipboardProductVariation(
    val id: Int,
    val code: String,
    val imageUrl: String?,
    val color: ProductColor,
    val frontColor: ProductFrontColor,
    val sizes: List<ProductSize>
)
