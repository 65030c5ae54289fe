/*
 * Actions of the address form screen: showing the invoice note, looking up company data by VAT
 * number, and saving an address with optional invoice data.
 */
package pl.cysator.answer.ui.screens.checkout.addressform

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.UserInvoiceData

interface CheckoutAddressPresenter : MvpPresenter<CheckoutAddressView> {

    fun onInvoiceInfoClick()

    fun onVatNumberProvided(vatNumber: String)

    fun onSaveButtonClick(addressModel: AddressModel, invoiceData: UserInvoiceData?)
}
