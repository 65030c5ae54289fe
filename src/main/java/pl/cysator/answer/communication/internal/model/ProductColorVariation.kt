package pl.cysator.answer.communication.internal.model

/**
 * Another colour version of a product: id is the version's variation id.
 */
class ProductColorVariation(
    val id: Int,
    val color: ProductColor,
    val hex: String,
    val colorIconUrl: String?
)
