/*
 * Company invoice data that can check its own completeness.
 */
package pl.cysator.answer.communication.internal.model

class UserInvoiceData(
    val company: String,
    val vatNumber: String,
    val street: String,
    val city: String?,
    val houseNumber: String,
    val apartmentNumber: String,
    val postalCode: String,
    val region: String?
) : UserBillingAddress {

    /**
     * apartmentNumber and region are not checked, and a null city fails the check just as a blank
     * one does.
     */
    override fun isValidDataProvided(): Boolean =
        listOf(company, vatNumber, street, city, houseNumber, postalCode).none { it.isNullOrBlank() }
}
