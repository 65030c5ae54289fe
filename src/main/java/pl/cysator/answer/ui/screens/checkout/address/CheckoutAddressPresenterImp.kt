/*
 * Drives the checkout address step. On attach it zips the checkout config with the address model
 * and stores both. It then shows the country and billing sections, and fetches the delivery
 * countries when abroad delivery is on. The fields checkoutConfig, addressModel and
 * selectedCountry are the shared state that every handler reads, and each load ends in
 * updateSaveButtonState, which runs canSave against them again. A country change and the final
 * save both block the whole checkout while their request runs, and unblock it on success or
 * through onBlockingRequestError. Screens opened from here report back through
 * onAddressDataChanged, which reloads only the address model.
 */
package pl.cysator.answer.ui.screens.checkout.address

import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.AddressCountry
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryCountries
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.internal.model.UserSalesDocumentData
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkout.address.model.BillingAddressType

/**
 * Loads the checkout config with the address model, and the delivery countries when the shop
 * delivers abroad. The addresses are sent only from the save button.
 */
class CheckoutAddressPresenterImp(
    val checkoutExecutor: CheckoutExecutor
) : MvpPresenterImp<CheckoutAddressView>(), CheckoutAddressPresenter {

    /**
     * Stays null until the first zipped load succeeds. While it is null, onAddressModelLoaded
     * skips the billing section, onBillingAddressClick does nothing and isBillingAddressUsed
     * returns false.
     */
    private var checkoutConfig: AppConfig.CheckoutConfig? = null
    private var addressModel: CheckoutAddressModel? = null
    /**
     * Holds the country the server last reported. It is set from the countries response, set ahead
     * of the request when the user selects one, and put back to its previous value when that
     * request fails.
     */
    private var selectedCountry: AddressCountry? = null

    override fun onViewAttached() {
        super.onViewAttached()
        loadAddressData()
    }

    override fun onDeliveryCountrySelected(country: AddressCountry) {
        // The spinner reports its selection again after each refresh, so the current country is
        // not sent a second time.
        if (country.id == selectedCountry?.id) {
            return
        }
        // Kept so that a refused selection can restore the earlier country, and the save button
        // can be rechecked against it.
        val previousCountry = selectedCountry
        selectedCountry = country
        setCheckoutBlocked(true)
        execute(checkoutExecutor.selectDeliveryCountry(country.id), Action {
            setCheckoutBlocked(false)
            // The delivery address may not fit the new country, so the model is read again.
            loadAddressModel()
        }, { throwable: Throwable ->
            selectedCountry = previousCountry
            updateSaveButtonState()
            onBlockingRequestError(throwable)
            // The spinner still shows the refused country, so it is set back from the server.
            loadDeliveryCountries()
        })
    }

    override fun onAddAddressClick() {
        if (!isViewAttached) {
            return
        }
        // With saved addresses and none chosen, the button offers to choose one of them.
        if (addressModel?.selectedDeliveryAddress == null && addressModel?.userAddresses?.isNotEmpty() == true) {
            view.openChooseDeliveryAddressView()
        } else {
            view.openAddDeliveryAddressView()
        }
    }

    override fun onChooseAddressClick() {
        if (isViewAttached) {
            view.openChooseDeliveryAddressView()
        }
    }

    override fun onEditAddressClick(address: CheckoutDeliveryAddress) {
        if (isViewAttached) {
            view.openEditDeliveryAddressView(address.userAddressId)
        }
    }

    override fun onBillingAddressCheckedChange(isChecked: Boolean) {
        // The switch is recorded only in the local model. On save it decides whether the billing
        // address or null is sent, and canSave at once rechecks whether valid billing data is now
        // required.
        addressModel?.isBillingAddressChecked = isChecked
        updateSaveButtonState()
    }

    override fun onBillingAddressClick() {
        // The config supplies the enabled document types, so a tap before the first load does
        // nothing. The last argument is inverted because the view takes whether invoice discounts
        // are disabled.
        val config = checkoutConfig ?: return
        if (isViewAttached) {
            view.openBillingAddressView(
                getBillingAddressType(),
                config.isInvoiceEnabled,
                config.isSalesDocumentEnabled,
                !config.discountsOnInvoiceEnabled
            )
        }
    }

    override fun onAddressDataChanged() {
        loadAddressModel()
    }

    override fun onSaveButtonClick() {
        val model = addressModel ?: return
        // Without a delivery address nothing is sent; canSave keeps the button disabled in that
        // case as well.
        val deliveryAddress = model.selectedDeliveryAddress ?: return
        // The billing address is sent only while its switch is on.
        val billingAddress = model.selectedBillingAddress.takeIf { isBillingAddressUsed(model) }
        setCheckoutBlocked(true)
        execute(checkoutExecutor.selectCheckoutAddresses(deliveryAddress, billingAddress), Action {
            setCheckoutBlocked(false)
            if (isViewAttached) {
                view.onSaveSuccess()
            }
        }, ::onBlockingRequestError)
    }

    private fun loadAddressData() {
        setLoaderVisible(true)
        // zipWith waits for both requests and fails if either one fails. So the config and the
        // model are always stored together, and one error handler hides the loader.
        execute(
            checkoutExecutor.getCheckoutConfig().zipWith(
                checkoutExecutor.getCheckoutDeliveryAddressModel(),
                BiFunction { config: AppConfig.CheckoutConfig, model: CheckoutAddressModel -> Pair(config, model) }
            ),
            ::onAddressDataLoaded,
            ::onLoadingError
        )
    }

    /**
     * The countries are fetched as a separate request after this. Until they arrive,
     * selectedCountry is null, so with abroad delivery canSave returns false.
     */
    private fun onAddressDataLoaded(data: Pair<AppConfig.CheckoutConfig, CheckoutAddressModel>) {
        checkoutConfig = data.first
        if (isViewAttached) {
            view.setDeliveryCountrySectionVisible(data.first.hasAbroadDelivery)
            view.setBillingAddressSectionVisible(data.first.isAnyBillingAddressEnabled)
        }
        if (data.first.hasAbroadDelivery) {
            loadDeliveryCountries()
        }
        onAddressModelLoaded(data.second)
    }

    private fun loadDeliveryCountries() {
        execute(checkoutExecutor.getCheckoutDeliveryCountries(), ::onDeliveryCountriesLoaded, ::onError)
    }

    private fun onDeliveryCountriesLoaded(countries: CheckoutDeliveryCountries) {
        // The server's country replaces the local one. After a failed selection, this is what puts
        // the previous country back.
        selectedCountry = countries.selectedCountry
        if (isViewAttached) {
            view.showDeliveryCountries(countries.countries, countries.selectedCountry)
        }
        updateSaveButtonState()
    }

    private fun loadAddressModel() {
        setLoaderVisible(true)
        execute(checkoutExecutor.getCheckoutDeliveryAddressModel(), ::onAddressModelLoaded, ::onLoadingError)
    }

    private fun onAddressModelLoaded(model: CheckoutAddressModel) {
        addressModel = model
        setLoaderVisible(false)
        if (isViewAttached) {
            view.showDeliveryAddress(model.selectedDeliveryAddress, model.userAddresses.size)
            checkoutConfig?.let { config ->
                view.showBillingAddress(
                    model.selectedBillingAddress,
                    model.isBillingAddressChecked,
                    config.isInvoiceEnabled,
                    config.isSalesDocumentEnabled
                )
            }
        }
        updateSaveButtonState()
    }

    /**
     * Both the shop config and the user's switch must allow billing, and with no config loaded the
     * result is false. Example: billing enabled in the config but the switch off gives false, so
     * save sends a null billing address.
     */
    private fun isBillingAddressUsed(model: CheckoutAddressModel): Boolean =
        checkoutConfig?.isAnyBillingAddressEnabled == true && model.isBillingAddressChecked

    /**
     * A delivery address is required; a billing address only while its switch is on, and then it
     * must hold valid data. With abroad delivery a country must be chosen too.
     */
    private fun canSave(): Boolean {
        val model = addressModel ?: return false
        if (model.selectedDeliveryAddress == null) {
            return false
        }
        // The != true test also rejects a null billing address. Example: with the switch on and no
        // billing address yet, null != true holds, so save stays disabled.
        if (isBillingAddressUsed(model) && model.selectedBillingAddress?.isValidDataProvided() != true) {
            return false
        }
        // This reads selectedCountry, not the model, so it stays false until the countries
        // response arrives.
        if (checkoutConfig?.hasAbroadDelivery == true && selectedCountry == null) {
            return false
        }
        return true
    }

    private fun updateSaveButtonState() {
        if (isViewAttached) {
            view.setSaveButtonEnabled(canSave())
        }
    }

    /**
     * This when is an expression with no else branch, so the compiler requires these cases to
     * cover every billing address subtype plus null.
     */
    private fun getBillingAddressType(): BillingAddressType? =
        when (addressModel?.selectedBillingAddress) {
            is UserInvoiceData -> BillingAddressType.INVOICE
            is UserSalesDocumentData -> BillingAddressType.SALES_DOCUMENT
            null -> null
        }

    private fun setLoaderVisible(isVisible: Boolean) {
        if (isViewAttached) {
            view.setLoaderVisible(isVisible)
        }
    }

    private fun setCheckoutBlocked(isBlocked: Boolean) {
        if (isViewAttached) {
            view.setCheckoutBlocked(isBlocked)
        }
    }

    /**
     * Loading errors only hide the loader, and blocking request errors only unblock the checkout.
     * Each error path undoes the UI state that its own request set up.
     */
    private fun onLoadingError(throwable: Throwable) {
        setLoaderVisible(false)
        onError(throwable)
    }

    private fun onBlockingRequestError(throwable: Throwable) {
        setCheckoutBlocked(false)
        onError(throwable)
    }
}
