/*
 * Wraps a list of cities, which may be AddressRegionsCityNew instances.
 */
package pl.cysator.answer.communication.internal.model

class CitiesContainer(
    val cities: List<AddressCityNew>
)
