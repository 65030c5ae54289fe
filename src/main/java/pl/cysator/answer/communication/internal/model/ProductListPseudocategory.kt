/*
 * Named product-list grouping with optional title, descriptions and code.
 */
package pl.cysator.answer.communication.internal.model

class ProductListPseudocategory(
    val name: String,
    val title: String?,
    val description: String?,
    val mobileDescription: String?,
    val code: String?
)
