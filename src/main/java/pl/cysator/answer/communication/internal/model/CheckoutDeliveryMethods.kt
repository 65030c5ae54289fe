/*
 * The delivery methods offered at checkout, the method and pickup point already chosen (null when
 * none), and optional groups that title methods by id.
 */
package pl.cysator.answer.communication.internal.model

class CheckoutDeliveryMethods(
    val methods: List<DeliveryMethod>,
    val selectedMethod: DeliveryMethod?,
    val selectedPickupPoint: DeliveryMethodPickupPoint?,
    val deliveryMethodGroups: List<DeliveryMethodGroup>?
)
