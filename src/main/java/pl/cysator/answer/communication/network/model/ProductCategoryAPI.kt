/*
 * A product category with its id, name and level.
 */
package pl.cysator.answer.communication.network.model

class ProductCategoryAPI(
    val id: Long,
    val name: String,
    val level: Int
)
