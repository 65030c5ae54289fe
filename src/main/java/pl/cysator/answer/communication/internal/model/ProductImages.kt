/*
 * Holds a product's image names and URL sets; every field is nullable, so callers must handle
 * absent images.
 */
package pl.cysator.answer.communication.internal.model

data class ProductImages(
    val mainImage: String?,
    val mainImageUrl: ImageUrls?,
    val orderedImages: List<String>?,
    val orderedImagesUrls: List<ImageUrls>?,
    val wideImage: String?,
    val wideImageUrls: ImageUrls?
)
