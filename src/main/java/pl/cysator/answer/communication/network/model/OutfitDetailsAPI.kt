package pl.cysator.answer.communication.network.model

/**
 * An outfit's details: its products, its images and its video.
 */
class OutfitDetailsAPI(
    val code: String,
    val name: String,
    val description: String?,
    val slug: String,
    val products: List<ProductAPI>?,
    val images: List<VersionedMediaAPI>?,
    val video: VersionedMediaAPI?
)
