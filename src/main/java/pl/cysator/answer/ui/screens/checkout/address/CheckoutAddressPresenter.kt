/*
 * Declares the user actions that the checkout address step reports to its presenter: the delivery
 * country, adding, choosing or editing the delivery address, the billing switch and form,
 * reloading the addresses, and saving.
 */
package pl.cysator.answer.ui.screens.checkout.address

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.AddressCountry
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress

interface CheckoutAddressPresenter : MvpPresenter<CheckoutAddressView> {

    fun onDeliveryCountrySelected(country: AddressCountry)

    fun onAddAddressClick()

    fun onChooseAddressClick()

    fun onEditAddressClick(address: CheckoutDeliveryAddress)

    fun onBillingAddressCheckedChange(isChecked: Boolean)

    fun onBillingAddressClick()

    /**
     * An address screen opened from here changed the checkout's addresses.
     */
    fun onAddressDataChanged()

    fun onSaveButtonClick()
}
