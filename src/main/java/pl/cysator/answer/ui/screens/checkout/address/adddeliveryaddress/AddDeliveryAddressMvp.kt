/*
 * Groups the view and presenter of the add delivery address form as plain form contracts.
 */
package pl.cysator.answer.ui.screens.checkout.address.adddeliveryaddress

import pl.cysator.answer.common.forms.FormsMvp

interface AddDeliveryAddressMvp {

    interface AddDeliveryAddressView : FormsMvp.FormsView

    interface AddDeliveryAddressPresenter : FormsMvp.FormsPresenter<AddDeliveryAddressView>
}
