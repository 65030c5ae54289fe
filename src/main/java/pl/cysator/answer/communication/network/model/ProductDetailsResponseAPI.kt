package pl.cysator.answer.communication.network.model

/**
 * A product's page: the product as lists give it, and its details. Both are null for a product
 * that can no longer be shown.
 */
class ProductDetailsResponseAPI(
    val product: ProductAPI?,
    val details: ProductDetailsAPI?
)
