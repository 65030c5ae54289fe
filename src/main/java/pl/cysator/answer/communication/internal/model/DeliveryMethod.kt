/*
 * Describes one delivery option with its cost, icons and texts. Only selectedPickupPoint and
 * pickupPointsCount are var, so callers can change them after construction. disabled stays null
 * unless it is passed in.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.DeliveryMethodType

class DeliveryMethod(
    val id: Int,
    val title: String,
    val type: DeliveryMethodType,
    val mainIconUrl: String?,
    val pickupPointIconUrl: String?,
    val cost: Price,
    val description: String?,
    val additionalDescription: String?,
    val additionalInfo: String?,
    val paymentMethodsInfo: String?,
    val disabled: Boolean? = null,
    var selectedPickupPoint: DeliveryMethodPickupPoint? = null,
    var pickupPointsCount: Int,
    val defaultMapRadius: Int
)
