/*
 * Presenter contract for address editing, bound to the update view.
 */
package pl.cysator.answer.ui.screens.address.update

import pl.cysator.answer.ui.screens.address.AddressPresenter

interface AddressUpdatePresenter : AddressPresenter<AddressUpdateView>
