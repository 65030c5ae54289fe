/*
 * Groups the view and presenter of the edit delivery address form as plain form contracts.
 */
package pl.cysator.answer.ui.screens.checkout.address.editdeliveryaddress

import pl.cysator.answer.common.forms.FormsMvp

interface EditDeliveryAddressMvp {

    interface EditDeliveryAddressView : FormsMvp.FormsView

    interface EditDeliveryAddressPresenter : FormsMvp.FormsPresenter<EditDeliveryAddressView>
}
