/*
 * Groups a product's main, ordered and wide images, each of which may be null.
 */
package pl.cysator.answer.communication.network.model

class ProductImagesAPI(
    val mainImage: VersionedMediaAPI?,
    val orderedImages: List<VersionedMediaAPI>?,
    val wideImage: VersionedMediaAPI?
)
