/*
 * A category with its id, its name and its level.
 */
package pl.cysator.answer.communication.internal.model

class ProductCategory(
    val id: Long,
    val name: String,
    val level: Int
)
