/*
 * Presenter contract for the edit-address screen, bound to AddressUpdateView.
 */
package pl.cysator.answer.ui.screens.addressnew.update

import pl.cysator.answer.ui.screens.addressnew.AddressPresenterNew

interface AddressUpdatePresenter : AddressPresenterNew<AddressUpdateView>
