/*
 * Edit-address screen base: sets the toolbar and save-button texts and renders the presenter's
 * address model into the delivery address form.
 */
package pl.cysator.answer.ui.screens.address.update

import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.ui.screens.address.AddressActivity
import pl.cysator.answer.ui.screens.address.views.DeliveryAddressView

abstract class AddressUpdateActivity<P : AddressUpdatePresenterImp> : AddressActivity<P, AddressUpdateView>(), AddressUpdateView {

    override fun getToolbarTitleRes(): Int = R.string.edit_user_data_toolbar_title_new

    override fun getSaveButtonTitleRes(): Int = R.string.save_address_button

    override fun fillViewWithAddress(address: AddressModel) {
        // A layout lacking this id makes the lookup null, and this call then throws.
        findViewById<DeliveryAddressView>(R.id.deliveryAddressView).setupWithAddressModelNew(address)
    }
}
