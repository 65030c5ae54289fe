/*
 * Holds one size option: an id and the name shown in the spinner.
 */
package pl.cysator.answer.ui.customviews.variantselection

class ProductVariantSelectionSizeItem(
    val id: Int,
    val name: String
)
