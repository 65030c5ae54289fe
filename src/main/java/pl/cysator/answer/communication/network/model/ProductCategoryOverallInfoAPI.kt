/*
 * Holds a category's id, name, SEO description and slug as immutable values.
 */
package pl.cysator.answer.communication.network.model

class ProductCategoryOverallInfoAPI(
    val id: Long,
    val name: String,
    val seoDescription: String,
    val slug: String
)
