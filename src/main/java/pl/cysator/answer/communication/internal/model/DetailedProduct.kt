package pl.cysator.answer.communication.internal.model

/**
 * This is a model holding information about product
 */
data class DetailedProduct(
    val baseProduct: Product,
    val additionalInfo: ProductDetailedInformation,
    val media: ProductMedia,
    val colorVariations: List<ProductColorVariation>
)
