/*
 * Builds the address request body from an AddressModel, renaming fields such as firstName to
 * userFirstName and countryCode to country. The city prefers the canonicalized value and falls
 * back to the raw city. fromAddressModel always sends company and vatNumber as null.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.AddressModel

class AddressModelBodyAPI(
    val userFirstName: String,
    val patronymic: String?,
    val userSurname: String,
    val email: String,
    val street: String,
    var city: String?,
    val houseNumber: String,
    val apartmentNumber: String,
    val postalCode: String,
    val country: String,
    val phone: String,
    val company: String?,
    val vatNumber: String?,
    val region: String?
) {
    companion object {
        /**
         * Returns null only when both canonicalizedCity and city are null.
         */
        private fun getCity(address: AddressModel): String? {
            return address.canonicalizedCity ?: address.city
        }

        fun fromAddressModel(address: AddressModel) = AddressModelBodyAPI(
            userFirstName = address.firstName,
            patronymic = address.patronymic,
            userSurname = address.lastName,
            email = address.email,
            street = address.street,
            city = getCity(address),
            houseNumber = address.houseNumber,
            apartmentNumber = address.apartmentNumber,
            postalCode = address.postalCode,
            country = address.countryCode,
            phone = address.phone,
            company = null,
            vatNumber = null,
            region = address.region
        )
    }
}
