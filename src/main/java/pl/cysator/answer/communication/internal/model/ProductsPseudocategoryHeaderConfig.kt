/*
 * Header data for a campaign product list, with an optional promotion code and link.
 */
package pl.cysator.answer.communication.internal.model

/**
 * The header of a product list made for a pseudocategory (a campaign), shown above the list when
 * it has a title or a description.
 */
class ProductsPseudocategoryHeaderConfig(
    val name: String,
    val title: String?,
    val description: String?,
    val promotionCode: String?,
    val actionUrl: String?
) {
    /**
     * A blank text such as "  " counts as missing, so the header shows only when either text has a
     * non-blank character.
     */
    fun shouldBeVisible(): Boolean = !title.isNullOrBlank() || !description.isNullOrBlank()
}
