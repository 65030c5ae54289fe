/*
 * Extends a city with the region it belongs to.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class AddressRegionsCityNew(
    val region: String,
    val canonicalizedRegion: String,
    val city: String,
    val canonicalizedCity: String
) : AddressCityNew(
    cityCanonicalizedName = canonicalizedCity,
    cityName = city
), Parcelable
