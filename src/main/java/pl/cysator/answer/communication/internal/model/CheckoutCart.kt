/*
 * Summarises a checkout cart: item count, several money amounts as Price, customs duties as a
 * plain Float, and the item list.
 */
package pl.cysator.answer.communication.internal.model

data class CheckoutCart(
        val quantity: Int,
        val amountToPay: Price,
        val customDuties: Float,
        val itemsValue: Price,
        val discountValue: Price,
        val giftCartValue: Price,
        val deliveryCost: Price,
        val items: List<CheckoutProduct>
)
