/*
 * City tied to a region; the superclass receives canonicalizedCity and city, so its
 * cityCanonicalizedName and cityName mirror those values.
 */
package pl.cysator.answer.communication.internal.model

import kotlinx.android.parcel.Parcelize

@Parcelize
class AddressRegionsCity(
    val region: String,
    val canonicalizedRegion: String,
    val city: String,
    val canonicalizedCity: String,
) : AddressCity(canonicalizedCity, city)
