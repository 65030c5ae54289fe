package pl.cysator.answer.communication.network.model.request

/**
 * The sales document data saved with a checkout, in the sales document form's field names.
 */
class CheckoutSalesDocumentAPI(
    val firstName: String,
    val surname: String,
    val street: String,
    val houseNumber: String,
    val apartmentNumber: String?,
    val postalCode: String,
    val city: String
)
