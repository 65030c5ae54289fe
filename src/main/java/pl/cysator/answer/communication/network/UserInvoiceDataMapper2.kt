/*
 * Maps an invoice data response to internal user invoice data, returning null without converting
 * when the response carries no invoice data.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.network.model.UserInvoiceDataResponseAPI

private object UserInvoiceDataMapper : (UserInvoiceDataResponseAPI) -> UserInvoiceData? {

    override fun invoke(it: UserInvoiceDataResponseAPI) = it.invoiceData?.toUserInvoiceData()

}
