/*
 * The products returned as similar to a given product.
 */
package pl.cysator.answer.communication.network.model

class SimilarProductsResponseAPI(
    val products: List<ProductAPI>
)
