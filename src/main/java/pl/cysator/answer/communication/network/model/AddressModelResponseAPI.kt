/*
 * Converts a return address from its network shape to PurchaseReturnAddress.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.PurchaseReturnAddress

class AddressModelResponseAPI(
    val firstName: String,
    val surname: String,
    val street: String,
    val city: String,
    val houseNumber: String,
    val apartmentNumber: String?,
    val postalCode: String,
    val country: String,
    val phone: String,
    val company: String?,
    val region: String?
) {
    /**
     * Nullable apartment number and company become empty strings, while region stays nullable and
     * passes through unchanged; arguments are positional, so their order must match the
     * constructor.
     */
    fun toPurchaseReturnAddress() = PurchaseReturnAddress(
        firstName, surname, street, city, houseNumber, apartmentNumber.orEmpty(), postalCode, country, phone, company.orEmpty(), region
    )
}
