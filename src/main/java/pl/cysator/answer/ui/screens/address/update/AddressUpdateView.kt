/*
 * View contract adding one step: rendering a loaded address model into the form.
 */
package pl.cysator.answer.ui.screens.address.update

import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.ui.screens.address.AddressView

interface AddressUpdateView : AddressView {

    fun fillViewWithAddress(address: AddressModel)

}
