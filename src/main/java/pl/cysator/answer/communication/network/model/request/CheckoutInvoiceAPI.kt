package pl.cysator.answer.communication.network.model.request

/**
 * The invoice data saved with a checkout, in the invoice form's field names.
 */
class CheckoutInvoiceAPI(
    val company: String,
    val vatNumber: String,
    val street: String,
    val houseNumber: String,
    val apartmentNumber: String,
    val postalCode: String,
    val city: String?,
    val region: String?
)
