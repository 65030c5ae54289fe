/*
 * Gives the edit-address screen its own view and presenter types, both plain FormsMvp contracts.
 */
package pl.cysator.answer.ui.screens.address.edit

import pl.cysator.answer.common.forms.FormsMvp

interface EditAddressMvp {

    interface EditAddressView : FormsMvp.FormsView

    interface EditAddressPresenter : FormsMvp.FormsPresenter<EditAddressView>
}
