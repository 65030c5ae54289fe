/*
 * Parcelable address record whose street, numbers, city, postal code, region, canonicalized city
 * and countries list are vars, editable in place.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equals compares references and no copy() exists.
 */
@Parcelize
class AddressModel(
    val firstName: String,
    val patronymic: String?,
    val lastName: String,
    val email: String,
    var street: String,
    var city: String,
    var houseNumber: String,
    var apartmentNumber: String,
    var postalCode: String,
    val countryCode: String,
    val countryName: String,
    val phone: String,
    val company: String,
    val vatNumber: String,
    var region: String?,
    var canonicalizedCity: String?,
    var countriesList: List<AddressCountry>? = null
) : Parcelable
