/*
 * Parcelable pairing of a city with its postal code, so it can be passed between Android
 * components.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class AddressAreaInfo(
    val city: String,
    val postCode: String
) : Parcelable
