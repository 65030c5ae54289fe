/*
 * Screen contract driven by the address choice presenter: it renders the address list and the
 * invoice switch, opens the add, edit and invoice forms and an info dialog, and toggles the loader
 * and save button.
 */
package pl.cysator.answer.ui.screens.checkout.addresses

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserInvoiceData

interface CheckoutAddressChoiceView : MvpView {

    fun showAddresses(addressModel: CheckoutAddressModel?)

    fun showEnableInvoice(invoiceData: UserInvoiceData?, isInvoiceChecked: Boolean)

    fun showAddNewAddressView(sendAsGiftSelected: Boolean)

    fun showEditAddressView(address: UserAddress, sendAsGiftSelected: Boolean)

    fun showInfoDialog(header: String, message: String, actionTitle: String)

    fun showInvoiceView(invoiceData: UserInvoiceData?)

    fun onSaveSuccess()

    fun setLoaderVisible(visible: Boolean)

    fun setSaveButtonEnabled(enabled: Boolean)
}
