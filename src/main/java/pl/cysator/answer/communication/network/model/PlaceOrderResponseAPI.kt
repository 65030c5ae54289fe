package pl.cysator.answer.communication.network.model

/**
 * The order just placed, with its online payment's address and return address when it has them.
 */
class PlaceOrderResponseAPI(
    val redirectUrl: String?,
    val callbackUrl: String?,
    val purchase: PurchaseOrderAPI,
    val userOrdersCount: Int
)
