package pl.cysator.answer.communication.network.model

/**
 * The costs of an order about to be placed.
 */
class PurchaseCostDetailsAPI(
    val summaryCost: Float,
    val productsCost: Float,
    val deliveryCost: Float,
    val giftCardAmount: Float,
    val discountValue: Float,
    val usedAnswearClubPoints: Boolean,
    val sendAsGiftValue: Float?,
    val paymentMethodCost: Float?
)
