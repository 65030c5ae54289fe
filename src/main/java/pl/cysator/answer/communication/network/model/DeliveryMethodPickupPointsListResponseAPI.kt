/*
 * Wraps the pickup points of a delivery method and hands them on as
 * CheckoutDeliveryMethodsPickupPoints.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethodsPickupPoints
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

/**
 * The pickup points are read one by one with CheckoutPickupPointDeserializer.
 */
class DeliveryMethodPickupPointsListResponseAPI(
    val items: List<DeliveryMethodPickupPoint>?
) {
    /**
     * A missing items list becomes an empty list, never null.
     */
    fun toDeliveryMethodPickupPoints() = CheckoutDeliveryMethodsPickupPoints(items.orEmpty())
}
