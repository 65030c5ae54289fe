/*
 * Declares the view of the delivery address chooser: loading and save button state, the address
 * list built from the checkout address model, the add and edit screens, and three ways to close.
 */
package pl.cysator.answer.ui.screens.checkout.address.choosedeliveryaddress

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserAddress

interface ChooseDeliveryAddressMvp {

    interface ChooseDeliveryAddressView : MvpView {

        fun setLoaderVisible(visible: Boolean)

        fun setSaveButtonEnabled(enabled: Boolean)

        fun showAddresses(addressModel: CheckoutAddressModel)

        fun showAddOtherAddressView()

        fun showEditAddressView(address: UserAddress)

        /**
         * Closes without saving, telling the caller that the chosen address was changed on the
         * way (edited or added).
         */
        fun closeWithModifiedSelectedAddress()

        /**
         * Closes after the chosen address was saved.
         */
        fun closeWithSuccess()

        fun close()
    }
}
