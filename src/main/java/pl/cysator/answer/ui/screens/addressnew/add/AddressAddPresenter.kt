/*
 * Drives the add-address form: each view attach loads the address scheme through the user executor
 * and shows its regions, cities and initial values. Picking a different region reloads that
 * region's cities, and saving valid data submits the address. The addressAdded flag survives
 * detaching, so a save that finished while no view was attached still closes the screen on the
 * next attach. Every view call is guarded, because results can arrive when no view is attached.
 */
package pl.cysator.answer.ui.screens.addressnew.add

import io.reactivex.Single

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.communication.internal.model.AddressCityNew
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.AddressRegionNew
import pl.cysator.answer.communication.internal.model.AddressRegionsCityNew
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserAddressScheme
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.addressnew.AddressPresenterImpNew
import pl.cysator.answer.ui.screens.addressnew.AddressViewNew

import timber.log.Timber

class AddressAddPresenter(
    messagesProvider: AnswearMessagesProvider,
    private val userExecutor: UserExecutor,
    private val marketManager: MarketManager
) : AddressPresenterImpNew<AddressViewNew>(messagesProvider) {

    /**
     * Null at first, so the first region selection always loads cities.
     */
    private var selectedRegion: String? = null
    private var cities: List<AddressCityNew> = listOf()
    private var regions: List<AddressRegionNew> = listOf()

    override fun getCities(): Single<List<AddressCityNew>> {
        return userExecutor.getCities()
    }

    override fun getCitiesForRegion(region: String): Single<List<AddressRegionsCityNew>> {
        return userExecutor.getRegionsCities(region)
    }

    override fun getRegions(): Single<List<AddressRegionNew>> {
        return userExecutor.getRegions()
    }

    override fun onRegionSelected(regionCanonicalizedName: String) {
        // Selecting region "a" twice in a row loads its cities only once.
        if (regionCanonicalizedName != selectedRegion) {
            selectedRegion = regionCanonicalizedName
            loadCities(regionCanonicalizedName)
        }
    }

    override fun onSaveValidData(address: AddressModel) {
        if (isViewAttached) {
            view.showLoading()
        }
        userExecutor.addUserAddress(address)
            .execute(this::onAddUserAddressSuccess, this::onError)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The scheme is still loaded after this call, even though the screen is closing.
        if (addressAdded) {
            finishWithSuccess()
        }
        loadAddressScheme()
    }

    /**
     * Set only on a successful add and never reset, so every later attach finishes again.
     */
    private var addressAdded = false

    private fun finishWithSuccess() {
        if (isViewAttached) {
            view.hideLoading()
            view.closeWithSuccessResult()
        }
    }

    /**
     * The returned address list is not used; only success matters here.
     */
    private fun onAddUserAddressSuccess(addresses: List<UserAddress>) {
        addressAdded = true
        finishWithSuccess()
    }

    private fun onCitiesLoaded(cities: List<AddressRegionsCityNew>) {
        this.cities = cities
        if (isViewAttached) {
            view.showCities(cities)
            view.hideLoading()
        }
    }

    private fun onUserAddressSchemeSuccess(userAddressScheme: UserAddressScheme) {
        // A null list from the scheme becomes empty, so the isNotEmpty checks below hide that
        // picker.
        regions = userAddressScheme.regions ?: listOf()
        cities = userAddressScheme.cities ?: listOf()

        if (isViewAttached) {
            // Regions or cities are shown only when the current market enables them and the list
            // has entries, but initial values are always shown.
            if (marketManager.isCurrentMarketUsingSelectableRegions && regions.isNotEmpty())
                view.showRegions(regions)
            if (marketManager.isCurrentMarketUsingSelectableCities && cities.isNotEmpty())
                view.showCities(cities)
            view.showInitialValues(userAddressScheme)
            view.hideLoading()
        }
    }

    private fun loadAddressScheme() {
        if (isViewAttached) {
            view.showLoading()
        }
        userExecutor.getUserAddressScheme().execute(this::onUserAddressSchemeSuccess) {
            // On failure the message is only logged; regions and cities keep their earlier values.
            Timber.i(it.message)
            if (isViewAttached) view.hideLoading()
        }
    }

    private fun loadCities(region: String) {
        if (isViewAttached) {
            view.showLoading()
        }
        getCitiesForRegion(region).execute(this::onCitiesLoaded) {
            // On failure, only the loading indicator is hidden, and the earlier city list stays as
            // it was.
            view?.hideLoading()
        }
    }
}
