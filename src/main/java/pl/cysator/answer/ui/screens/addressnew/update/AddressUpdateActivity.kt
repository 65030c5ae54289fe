/*
 * Base screen for editing an existing address: it fills the shared delivery address form from the
 * presenter's model and gives the edit-mode toolbar and save button titles.
 */
package pl.cysator.answer.ui.screens.addressnew.update

import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.ui.screens.addressnew.AddressActivityNew
import pl.cysator.answer.ui.screens.addressnew.views.DeliveryAddressView

abstract class AddressUpdateActivity<P : AddressUpdatePresenterImp> : AddressActivityNew<P, AddressUpdateView>(), AddressUpdateView {

    override fun fillViewWithAddress(address: AddressModel) {
        // Expects the layout to contain a DeliveryAddressView with this id.
        findViewById<DeliveryAddressView>(R.id.deliveryAddressView).setupWithAddressModelNew(address)
    }

    override fun getToolbarTitleRes(): Int = R.string.edit_user_data_toolbar_title_new

    override fun getSaveButtonTitleRes(): Int = R.string.save_address_button


}
