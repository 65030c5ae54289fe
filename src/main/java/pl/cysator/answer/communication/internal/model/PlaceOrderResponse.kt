package pl.cysator.answer.communication.internal.model

/**
 * The order just placed, with the address of its online payment (redirectUrl) and the address
 * that payment returns to (callbackUrl) when it has one, and how many orders the user has placed.
 */
class PlaceOrderResponse(
    val redirectUrl: String?,
    val callbackUrl: String?,
    val purchase: PurchaseOrder,
    val userOrdersCount: Int
)
