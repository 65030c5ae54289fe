/*
 * Declares the calls the checkout address form makes on its presenter: invoice info taps,
 * debounced VAT number input, and saving delivery plus optional invoice data.
 */
package pl.cysator.answer.ui.screens.checkoutnew.addressform

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.UserInvoiceData

interface CheckoutAddressPresenter : MvpPresenter<CheckoutAddressView> {
    fun onInvoiceInfoClick()
    fun onVatNumberProvided(vatNumber: String)
    fun onSaveButtonClick(addressModel: AddressModel, invoiceData: UserInvoiceData?)
}
