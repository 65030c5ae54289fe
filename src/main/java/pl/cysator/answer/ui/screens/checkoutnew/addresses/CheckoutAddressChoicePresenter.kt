/*
 * Defines the contract the address-choice fragment drives: widget clicks and toggles, callbacks
 * after an editor returns RESULT_OK, and the save request. Results go back through
 * CheckoutAddressChoiceView.
 */
package pl.cysator.answer.ui.screens.checkoutnew.addresses

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.UserAddress

interface CheckoutAddressChoicePresenter : MvpPresenter<CheckoutAddressChoiceView> {
  fun onAddAddressClick()
  fun onAddressSelectionChanged(address: UserAddress)
  fun onEditAddressClick(address: UserAddress)
  fun onEditInvoiceClick()
  fun onInvoiceCheckedChange(isChecked: Boolean)
  fun onInvoiceInfoClick()
  fun onNewAddressAdded()
  fun onAddressEdited()
  fun onInvoiceEdited()
  fun onSaveButtonClick()
}
