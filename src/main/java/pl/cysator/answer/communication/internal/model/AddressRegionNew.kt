/*
 * Parcelable region holding its display name alongside the canonicalized name.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class AddressRegionNew(
    val regionCanonicalizedName: String,
    val regionName: String
) : Parcelable
