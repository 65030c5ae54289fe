/*
 * A product's detail fields beyond the list view: descriptions, material, brand, producer, badges,
 * images, video, model size and color variations; nearly all may be null.
 */
package pl.cysator.answer.communication.network.model

class ProductDetailsAPI(
    val description: String?,
    val fullDescription: String?,
    val material: String?,
    val producerCode: String?,
    val brand: ProductBrandAPI?,
    val gender: String?,
    val detailedBadges: List<ProductDetailedBadgeAPI>?,
    val producer: ProductProducerAPI?,
    val images: ProductImagesAPI?,
    val video: VersionedMediaAPI?,
    val modelProductSize: String?,
    val modelHeight: String?,
    val colorVariations: List<ProductColorVariationAPI>?
)
