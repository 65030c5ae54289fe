package pl.cysator.answer.communication.internal.model

/**
 * A product's details, or null when the product can no longer be shown.
 */
class ProductDetailsResponse(
    val product: DetailedProduct?
)
