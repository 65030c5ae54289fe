package pl.cysator.answer.communication.network.model

/**
 * A product as lists, sliders and details give it; NetworkModelMapper.mapProduct makes the
 * Product of it.
 */
class ProductAPI(
    val id: Int,
    val frontendUuid: String?,
    val name: String,
    val slug: String,
    val price: ProductPriceAPI,
    val brand: String?,
    val pbbCode: String?,
    val mainImage: VersionedMediaAPI?,
    val color: ColorAPI?,
    val sizes: List<SizeAPI>?,
    val categories: List<ProductCategoryAPI>?,
    val badges: List<ProductBadgeAPI>?,
    val availableForBuy: Boolean,
    val source: String?,
    val sizeTableType: String?,
    val onOfferFor30Days: Boolean
)
