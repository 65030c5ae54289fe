/*
 * A person's sales document data with a completeness check.
 */
package pl.cysator.answer.communication.internal.model

class UserSalesDocumentData(
    val firstName: String,
    val surname: String,
    val street: String,
    val houseNumber: String,
    val apartmentNumber: String?,
    val postalCode: String,
    val city: String
) : UserBillingAddress {

    /**
     * Only apartmentNumber, which may be null, is left out of the check.
     */
    override fun isValidDataProvided(): Boolean =
        listOf(firstName, surname, street, houseNumber, postalCode, city).none { it.isNullOrBlank() }
}
