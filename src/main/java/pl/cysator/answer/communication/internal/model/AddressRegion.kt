/*
 * Parcelable region with a canonicalized name next to its display name, so it can be passed
 * between Android components.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class AddressRegion(
    val regionCanonicalizedName: String,
    val regionName: String,
) : Parcelable
