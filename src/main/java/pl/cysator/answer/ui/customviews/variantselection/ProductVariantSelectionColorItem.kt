/*
 * Holds one color option with its own list of sizes for the variant picker.
 */
package pl.cysator.answer.ui.customviews.variantselection

class ProductVariantSelectionColorItem(
    val id: Int,
    val name: String,
    val iconUrl: String?,
    val hex: String,
    val sizes: List<ProductVariantSelectionSizeItem>
)
