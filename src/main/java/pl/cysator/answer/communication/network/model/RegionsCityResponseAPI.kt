/*
 * Network form of one city within its region, with both the plain and canonicalized spelling of
 * each name.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.AddressRegionsCity

internal class RegionsCityResponseAPI(
        val region: String,
        val canonicalizedRegion: String,
        val city: String,
        val canonicalizedCity: String
) {
    /**
     * Copies all four fields in the same order into the app's address model.
     */
    fun toAddressRegionsCity() =
            AddressRegionsCity(region, canonicalizedRegion, city, canonicalizedCity)
}
