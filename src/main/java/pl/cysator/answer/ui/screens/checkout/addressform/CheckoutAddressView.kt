/*
 * Screen contract for the address form: it sets the form up for gift orders, fills it from the
 * loaded model, fills the company invoice fields, and shows the loader, an info dialog and save
 * success.
 */
package pl.cysator.answer.ui.screens.checkout.addressform

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserInvoiceData

interface CheckoutAddressView : MvpView {

    fun setupAddressForm(sendAsGiftSelected: Boolean)

    fun setLoaderVisible(isVisible: Boolean)

    fun showInitialData(addressModel: CheckoutAddressModel)

    fun fillWithInvoiceData(userInvoiceData: UserInvoiceData)

    fun showInfoDialog(header: String, message: String, actionTitle: String)

    fun onSaveSuccess()
}
