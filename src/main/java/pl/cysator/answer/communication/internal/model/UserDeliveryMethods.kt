/*
 * Available delivery methods with the selected one, which is null if none is selected.
 */
package pl.cysator.answer.communication.internal.model

class UserDeliveryMethods(
    val methods: List<DeliveryMethod>,
    val selectedMethod: DeliveryMethod?
)
