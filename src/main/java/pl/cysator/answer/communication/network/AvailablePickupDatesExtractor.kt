/*
 * Reads the available pickup dates straight from the API response, with no conversion or
 * filtering.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.AvailablePickupDatesResponseAPI

internal object AvailablePickupDatesExtractor {

    fun extractAvailablePickupDates(response: AvailablePickupDatesResponseAPI) = response.availablePickupDates
}
