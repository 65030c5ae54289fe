/*
 * Turns a pickup points list response from the API into delivery method pickup points through the
 * response's own conversion.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.DeliveryMethodPickupPointsListResponseAPI

internal object DeliveryMethodPickupPointsMapper {

    fun toDeliveryMethodPickupPoints(response: DeliveryMethodPickupPointsListResponseAPI) = response.toDeliveryMethodPickupPoints()
}
