/*
 * View contract for editing an address, adding a call that fills the form from an AddressModel.
 */
package pl.cysator.answer.ui.screens.addressnew.update

import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.ui.screens.addressnew.AddressViewNew

interface AddressUpdateView : AddressViewNew {

    fun fillViewWithAddress(address: AddressModel)

}
