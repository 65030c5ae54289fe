/*
 * The pickup points offered for delivery at checkout, as a plain list.
 */
package pl.cysator.answer.communication.internal.model

class CheckoutDeliveryMethodsPickupPoints(
    val pickupPoints: List<DeliveryMethodPickupPoint>
)
