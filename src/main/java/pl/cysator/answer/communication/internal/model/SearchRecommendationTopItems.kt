/*
 * Groups recommended products, categories and brands under one recommendation id.
 */
package pl.cysator.answer.communication.internal.model

class SearchRecommendationTopItems(
    val recommendationId: String,
    val products: List<Product>,
    val categories: List<SearchRecommendationCategory>,
    val brands: List<Brand>
) {

    /**
     * Gives an empty id and three empty lists.
     */
    @Suppress("UNUSED")
    constructor() : this("", emptyList(), emptyList(), emptyList())

    /**
     * True only if all three lists are empty, whatever the id holds.
     */
    fun isEmpty(): Boolean {
        return products.isEmpty() && categories.isEmpty() && brands.isEmpty()
    }

}
