/*
 * Plain holder for a return address, where every field is a required non-null String except
 * region, which may be null.
 */
package pl.cysator.answer.communication.internal.model

class PurchaseReturnAddress(
    val firstName: String,
    val surname: String,
    val street: String,
    val city: String,
    val houseNumber: String,
    val apartmentNumber: String,
    val postalCode: String,
    val country: String,
    val phone: String,
    val company: String,
    val region: String?
)
