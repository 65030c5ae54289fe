/*
 * Callbacks the presenter uses to fill the invoice form and close it after saving.
 */
package pl.cysator.answer.ui.screens.addressnew.invoice

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.UserInvoiceData

interface InvoiceAddressView : MvpView {
    fun fillWithInvoiceData(invoiceData: UserInvoiceData)
    fun closeWithSuccessResult()
}
