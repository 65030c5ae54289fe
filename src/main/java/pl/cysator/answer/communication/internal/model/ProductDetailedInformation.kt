/*
 * Holds a product's descriptive details; brand and producer may be null, while gender and badges
 * are required.
 */
package pl.cysator.answer.communication.internal.model

data class ProductDetailedInformation(
    val description: String,
    val fullDescription: String,
    val material: String,
    val producerCode: String,
    val brand: ProductBrand?,
    val gender: ProductGenderType,
    val badges: List<ProductDetailedBadge>,
    val producer: ProductProducer?
)
