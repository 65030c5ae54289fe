/*
 * Groups a checkout's cost figures; customDuties is a plain Float, while every other amount is a
 * Price.
 */
package pl.cysator.answer.communication.internal.model

data class CheckoutSummaryCost(
    val amountToPay: Price,
    val customDuties: Float,
    val itemsValue: Price,
    val discountValue: Price,
    val giftCartValue: Price,
    val deliveryCost: Price,
    val answearClubPointsUsed: Boolean
)
