/*
 * Describes a delivery option by its name, type, cost and an optional icon URL.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.DeliveryMethodType

data class CheckoutDeliveryMethod(
    val name: String,
    val type: DeliveryMethodType,
    val mainIconUrl: String?,
    val cost: Price
)
