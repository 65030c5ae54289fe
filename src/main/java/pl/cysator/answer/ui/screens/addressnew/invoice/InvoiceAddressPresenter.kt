/*
 * Actions the invoice address screen sends its presenter: saving the form, and a VAT number for
 * lookup.
 */
package pl.cysator.answer.ui.screens.addressnew.invoice

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.UserInvoiceData

interface InvoiceAddressPresenter : MvpPresenter<InvoiceAddressView> {
    fun onSaveButtonClick(addressModel: UserInvoiceData)
    fun onVatNumberProvided(vatNumber: String)
}
