/*
 * Wraps the list of products that an image search response carries.
 */
package pl.cysator.answer.communication.network.model

data class SearchByImageProductsResponseAPI(
    val items: List<ProductAPI>,
)
