/*
 * Names the add-address view and presenter as plain form contracts, adding nothing to FormsMvp.
 */
package pl.cysator.answer.ui.screens.address.add

import pl.cysator.answer.common.forms.FormsMvp

interface AddAddressMvp {

    interface AddAddressView : FormsMvp.FormsView

    interface AddAddressPresenter : FormsMvp.FormsPresenter<AddAddressView>
}
