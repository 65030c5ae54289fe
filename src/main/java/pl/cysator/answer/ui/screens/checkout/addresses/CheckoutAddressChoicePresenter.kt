/*
 * Actions the address-choice view forwards to its presenter: clicks and selection changes, plus
 * three result callbacks that the fragment calls after a child screen returns RESULT_OK.
 */
package pl.cysator.answer.ui.screens.checkout.addresses

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.UserAddress

interface CheckoutAddressChoicePresenter : MvpPresenter<CheckoutAddressChoiceView> {

    fun onAddAddressClick()

    fun onAddressSelectionChanged(address: UserAddress)

    fun onEditAddressClick(address: UserAddress)

    fun onNewAddressAdded()

    fun onEditInvoiceClick()

    fun onInvoiceCheckedChange(isChecked: Boolean)

    fun onInvoiceEdited()

    fun onAddressEdited()

    fun onSaveButtonClick()

    fun onInvoiceInfoClick()
}
