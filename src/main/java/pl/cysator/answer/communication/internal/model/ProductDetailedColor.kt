/*
 * Holds a colour's id, name, element count and background string.
 */
package pl.cysator.answer.communication.internal.model

class ProductDetailedColor(
    val id: Long,
    val name: String,
    val elementsCount: Int,
    val background: String
)
