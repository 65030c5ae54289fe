package pl.cysator.answer.communication.network.model

/**
 * The cart of a checkout, read with a plain Gson (no adapters): its values and product lines.
 */
class CheckoutCartAPI(
    val quantity: Int,
    val amountToPay: Float,
    val customDuties: Float,
    val itemsValue: Float,
    val discountValue: Float,
    val giftCardValue: Float,
    val deliveryCost: Float,
    val items: List<CheckoutProductAPI>?
)
