/*
 * Parcelable country entry: id and name, with a flag image URL that may be omitted.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressCountry(
    val id: String,
    val name: String,
    val flagImageUrl: String = ""
) : Parcelable
