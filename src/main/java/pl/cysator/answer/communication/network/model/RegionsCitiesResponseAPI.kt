/*
 * Response wrapper for the list of cities returned for regions.
 */
package pl.cysator.answer.communication.network.model

internal class RegionsCitiesResponseAPI(
        val cities: List<RegionsCityResponseAPI>
)
