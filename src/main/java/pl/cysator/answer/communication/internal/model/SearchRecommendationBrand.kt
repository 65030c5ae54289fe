/*
 * Search-suggested brand: slug, title, optional image and link.
 */
package pl.cysator.answer.communication.internal.model

class SearchRecommendationBrand(
    val imageUrl: String?,
    val slug: String,
    val title: String,
    val url: String?
)
