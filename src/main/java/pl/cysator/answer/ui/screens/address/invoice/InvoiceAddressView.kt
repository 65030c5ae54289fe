/*
 * Callbacks for the invoice form: fill its fields from invoice data, and close after a successful
 * save.
 */
package pl.cysator.answer.ui.screens.address.invoice

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.UserInvoiceData

interface InvoiceAddressView : MvpView {

    fun fillWithInvoiceData(invoiceData: UserInvoiceData)
    fun closeWithSuccessResult()
}
