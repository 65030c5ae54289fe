package pl.cysator.answer.communication.network.model

/**
 * Network model representing the visual aspect of Homepage Tile.
 */
class HomepageTileAPI(
    val dataLayerId: String,
    val id: Long,
    val url: String?,
    val imagePath: String?,
    val alternativeDescription: String?,
    val imageOverlay: HomepageTileImageOverlayAPI?,
    val promotionCode: HomepageTilePromotionCodeAPI?,
    val countdown: HomepageTileCountdownAPI?,
    val title: String?,
    val productColorVersions: List<ProductAPI>? = null,
    val mediaConfig: MediaConfigAPI? = null,
    val description: String? = null,
    val textColor: String? = null,
    val fillColor: String? = null,
)
