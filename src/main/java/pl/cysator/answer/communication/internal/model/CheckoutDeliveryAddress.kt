/*
 * Holds one checkout delivery address; its street, city, region, canonicalized city, house,
 * apartment and postal code are mutable, while names, contacts and country stay fixed.
 */
package pl.cysator.answer.communication.internal.model

data class CheckoutDeliveryAddress(
    val userAddressId: Long?,
    val firstName: String,
    val lastName: String,
    val patronymic: String?,
    var street: String,
    var region: String?,
    var city: String,
    var canonicalizedCity: String?,
    val countryCode: String,
    val countryName: String,
    var houseNumber: String,
    var apartmentNumber: String,
    var postalCode: String,
    val phone: String,
    val email: String,
    val company: String
)
