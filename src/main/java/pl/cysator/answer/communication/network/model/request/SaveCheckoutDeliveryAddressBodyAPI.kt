/*
 * Flattens a checkout delivery address into the request body for saving it, reading each field
 * once when the body is built.
 */
package pl.cysator.answer.communication.network.model.request

import com.google.gson.annotations.SerializedName

import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress

class SaveCheckoutDeliveryAddressBodyAPI(
    deliveryAddress: CheckoutDeliveryAddress
) {

    val firstName = deliveryAddress.firstName
    val patronymic = deliveryAddress.patronymic
    /**
     * Gson writes this field under the key surname instead of lastName.
     */
    @SerializedName(value = "surname") val lastName = deliveryAddress.lastName
    val street = deliveryAddress.street
    val houseNumber = deliveryAddress.houseNumber
    val apartmentNumber = deliveryAddress.apartmentNumber
    val postalCode = deliveryAddress.postalCode
    val city = deliveryAddress.getCity()
    val country = deliveryAddress.countryCode
    val phone = deliveryAddress.phone
    val email = deliveryAddress.email
    val company = deliveryAddress.company
    val region = deliveryAddress.region

    /**
     * Prefers the canonicalized city and falls back to the entered city when it is null.
     */
    private fun CheckoutDeliveryAddress.getCity() =
        canonicalizedCity ?: city
}
