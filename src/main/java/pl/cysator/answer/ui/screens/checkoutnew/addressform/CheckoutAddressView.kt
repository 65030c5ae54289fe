/*
 * Declares the callbacks the checkout address presenter drives: initial form data, save
 * confirmation, an info dialog, company invoice data and a loader toggle.
 */
package pl.cysator.answer.ui.screens.checkoutnew.addressform

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserInvoiceData

interface CheckoutAddressView : MvpView {

    fun showInitialData(addressModel: CheckoutAddressModel)

    fun onSaveSuccess()

    fun showInfoDialog(header: String, message: String, actionTitle: String)

    fun fillWithInvoiceData(userInvoiceData: UserInvoiceData)

    fun setLoaderVisible(isVisible: Boolean)
}
