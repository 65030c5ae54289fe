/*
 * Declares what the checkout address presenter can show and open: the loader and the blocked
 * state, the country, delivery and billing sections with their data, the save button, and the
 * screens for adding, choosing, editing and billing addresses.
 */
package pl.cysator.answer.ui.screens.checkout.address

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.AddressCountry
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import pl.cysator.answer.communication.internal.model.UserBillingAddress
import pl.cysator.answer.ui.screens.checkout.address.model.BillingAddressType

/**
 * Checkout step with the delivery country, the delivery address and the optional billing address.
 */
interface CheckoutAddressView : MvpView {

    fun setLoaderVisible(isVisible: Boolean)

    /**
     * Blocks the whole checkout while a choice is being sent.
     */
    fun setCheckoutBlocked(isBlocked: Boolean)

    fun setDeliveryCountrySectionVisible(isVisible: Boolean)

    /**
     * selectedCountry may be null; with abroad delivery the presenter then keeps save disabled.
     */
    fun showDeliveryCountries(countries: List<AddressCountry>, selectedCountry: AddressCountry?)

    /**
     * addressCount is the number of the user's saved addresses.
     */
    fun showDeliveryAddress(deliveryAddress: CheckoutDeliveryAddress?, addressCount: Int)

    fun setBillingAddressSectionVisible(isVisible: Boolean)

    /**
     * Receives the enabled document types from the checkout config together with the address and
     * the switch state.
     */
    fun showBillingAddress(
        billingAddress: UserBillingAddress?,
        isBillingAddressChecked: Boolean,
        isInvoiceEnabled: Boolean,
        isSalesDocumentEnabled: Boolean
    )

    fun setSaveButtonEnabled(isEnabled: Boolean)

    fun openAddDeliveryAddressView()

    fun openChooseDeliveryAddressView()

    /**
     * A null id opens the form for a new address.
     */
    fun openEditDeliveryAddressView(addressId: Long?)

    /**
     * The presenter passes a null type when no billing address is saved yet.
     */
    fun openBillingAddressView(
        billingAddressType: BillingAddressType?,
        isInvoiceEnabled: Boolean,
        isSalesDocumentEnabled: Boolean,
        areDiscountsOnInvoiceDisabled: Boolean
    )

    /**
     * The presenter calls this only after the server accepted the chosen addresses.
     */
    fun onSaveSuccess()
}
