package pl.cysator.answer.communication.network.model

/**
 * A product line of a checkout cart or an order.
 */
class CheckoutProductAPI(
    val name: String,
    val image: VersionedMediaAPI?,
    val price: ProductPriceAPI,
    val onOfferFor30Days: Boolean,
    val quantity: Int,
    val size: String,
    val color: ColorAPI,
    val delayedDeliveryInfo: String?
)
