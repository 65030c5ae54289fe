package pl.cysator.answer.communication.network.model

/**
 * A payment method used on an order, with an optional type and icon.
 */
class PurchasePaymentMethodAPI(
    val id: Int,
    val name: String,
    val type: String?,
    val icon: String?
)
