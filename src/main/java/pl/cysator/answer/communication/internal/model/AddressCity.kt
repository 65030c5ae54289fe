/*
 * Parcelable city with a canonicalized name next to its display name; it is open so that
 * subclasses can extend it.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
open class AddressCity(
    val cityCanonicalizedName: String,
    val cityName: String,
): Parcelable
