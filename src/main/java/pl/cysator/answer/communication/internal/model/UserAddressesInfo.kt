/*
 * A user's optional invoice data together with their saved addresses.
 */
package pl.cysator.answer.communication.internal.model

class UserAddressesInfo(
    val invoiceData: UserInvoiceData?,
    val userAddressList: List<UserAddress>
)
