/*
 * Holds the cart as the server sends it: money totals as Float, the state of the club points, the
 * promotion, the services already added and those still available, and notices. Every list is
 * nullable, so a list that is missing arrives as null rather than empty. No conversion method is
 * defined here.
 */
package pl.cysator.answer.communication.network.model

import org.joda.time.DateTime

/**
 * The user's cart. message is the server's note on the change that returned the cart, if any.
 */
class CartResponseAPI(
    val quantity: Int,
    val amountToPay: Float,
    val customDuties: Float,
    val itemsValue: Float,
    val discountValue: Float,
    val giftCardValue: Float,
    val deliveryCost: Float,
    val items: List<CartItemAPI>?,
    val answearClubPointsUsed: Boolean,
    val answearClubAvailablePoints: Int,
    val promotionName: String?,
    val promotionCoupon: String?,
    val additionalServices: List<AdditionalServiceAPI>?,
    val availableAdditionalServices: List<AdditionalServiceAPI>?,
    val notifications: List<AppInfoMessageAPI>?,
    val message: String?
) {
    /**
     * One cart line, which pairs the full product with the variation, size and quantity chosen for
     * it.
     */
    class CartItemAPI(
        val id: Int,
        val variationId: Int,
        val size: String,
        val quantity: Int,
        val maxQuantity: Int,
        val packageSize: String?,
        val dateAdded: DateTime?,
        val delayedDeliveryInfo: String?,
        val product: ProductAPI
    )
}
