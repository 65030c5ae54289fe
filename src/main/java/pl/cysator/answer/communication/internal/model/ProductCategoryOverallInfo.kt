/*
 * Holds a product category's id, name, SEO description and slug.
 */
package pl.cysator.answer.communication.internal.model

class ProductCategoryOverallInfo(
    val id: Long,
    val name: String,
    val seoDescription: String,
    val slug: String
)
