package pl.cysator.answer.communication.network.model

/**
 * The invoice form's answer; besides the form schema it holds the user's saved invoice data.
 */
class UserInvoiceDataResponseAPI(
    val userInvoiceData: UserInvoiceAPI?
)
