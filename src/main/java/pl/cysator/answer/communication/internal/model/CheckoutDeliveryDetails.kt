/*
 * Groups delivery method, address and pickup point; each may be null.
 */
package pl.cysator.answer.communication.internal.model

data class CheckoutDeliveryDetails(
    val deliveryMethod: CheckoutDeliveryMethod?,
    val deliveryAddress: CheckoutDeliveryAddress?,
    val deliveryPickupPoint: DeliveryMethodPickupPoint?
)
