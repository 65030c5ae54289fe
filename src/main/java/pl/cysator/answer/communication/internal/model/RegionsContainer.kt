/*
 * Wraps the list of AddressRegionNew entries as a single object.
 */
package pl.cysator.answer.communication.internal.model

class RegionsContainer(
    val regions: List<AddressRegionNew>
)
