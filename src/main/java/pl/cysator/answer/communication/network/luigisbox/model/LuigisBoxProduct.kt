package pl.cysator.answer.communication.network.luigisbox.model

import pl.cysator.answer.communication.internal.model.ProductColor
import pl.cysator.answer.communication.internal.model.ProductSize

/**
 * A product hit of a search, read with LuigisBoxProductDeserializer.
 */
class LuigisBoxProduct(
    val id: Int,
    val price: Float,
    val priceRegular: Float,
    val priceMinimal: Float?,
    val priceIsDiscounted: Boolean,
    val title: String,
    val slug: String,
    val imageUrl: String,
    val frontendUuid: String,
    val brand: String,
    val pbbCode: String,
    val categories: List<String>,
    val color: ProductColor,
    val variations: List<ProductSize>,
    val url: String?,
    val percentageDiscount: Float?,
    val onPromotionForLast30Days: Boolean
)
