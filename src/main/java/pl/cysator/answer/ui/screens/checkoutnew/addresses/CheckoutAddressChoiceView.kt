/*
 * Lists the UI operations that CheckoutAddressChoicePresenterImp calls. It shows the loader and
 * addresses, enables or disables Save, navigates to the address and invoice editors, shows the
 * invoice note dialog, and reports a successful save.
 */
package pl.cysator.answer.ui.screens.checkoutnew.addresses

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserInvoiceData

interface CheckoutAddressChoiceView: MvpView {

    fun setLoaderVisible(visible: Boolean)
    fun setSaveButtonEnabled(enabled: Boolean)

    fun showAddresses(addressModel: CheckoutAddressModel?)
    fun showAddNewAddressView()
    fun showEditAddressView(address: UserAddress)
    fun showInvoiceView(invoiceData: UserInvoiceData?)
    fun showInfoDialog(header: String, message: String, actionTitle: String)
    fun showEnableInvoice(invoiceData: UserInvoiceData?, isInvoiceChecked: Boolean)
    fun onSaveSuccess()

}
