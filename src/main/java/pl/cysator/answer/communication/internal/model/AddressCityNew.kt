/*
 * Parcelable city name and its canonicalized form, left open for subclassing.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class AddressCityNew(
    val cityCanonicalizedName: String,
    val cityName: String
) : Parcelable
