/*
 * Parcelable pair of a city's display name and its canonicalized name.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class DeliveryMethodCity(
    val cityCanonicalizedName: String,
    val cityName: String
) : Parcelable
