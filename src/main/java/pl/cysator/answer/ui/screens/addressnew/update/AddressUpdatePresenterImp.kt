/*
 * Drives the edit-address screen for one saved address. On attach it checks the market. It offers
 * either regions with region-dependent cities or a flat city list. It reuses lists cached on the
 * address model and loads missing ones through getters that subclasses supply. Loaded lists are
 * written back into address.addressModel, which is the state shared between calls. Saving passes
 * the validated model to the subclass's save Completable and closes the screen on success.
 */
package pl.cysator.answer.ui.screens.addressnew.update

import io.reactivex.Completable
import io.reactivex.functions.Consumer
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.communication.internal.model.AddressCityNew
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.AddressRegionNew
import pl.cysator.answer.communication.internal.model.AddressRegionsCityNew
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.ui.screens.addressnew.AddressPresenterImpNew

abstract class AddressUpdatePresenterImp(
        messagesProvider: AnswearMessagesProvider,
        protected val address: UserAddress,
       val marketManager: MarketManager
) : AddressPresenterImpNew<AddressUpdateView>(messagesProvider), AddressUpdatePresenter {

    /**
     * Returns the save request for the address with this id; onSaveValidData runs it.
     */
    abstract fun getSaveAddressMethod(id: Long, addressModel: AddressModel): Completable

    override fun onViewAttached() {
        super.onViewAttached()
        when {
            marketManager.isCurrentMarketUsingSelectableRegions() -> {
                // A null regionList means nothing is cached yet; when it is present, regions show
                // at once and only the saved region's cities are fetched.
                if (address.addressModel.regionList == null) {
                    loadRegions()
                } else {
                    address.addressModel.regionList?.let { view.showRegions(it) }
                    loadCitiesForSavedRegion()
                }
            }
            marketManager.isCurrentMarketUsingSelectableCities() -> {
                val citiesList = address.addressModel.citiesList

                if (citiesList != null) {
                    view.showCities(citiesList)
                } else loadCities()
            }
        }
        // Runs right after the loads above are started, in every branch, including markets with
        // neither selectable regions nor cities.
        view.fillViewWithAddress(address.addressModel)
    }

    override fun onSaveValidData(addressModel: AddressModel) {
        view.showLoading()

        execute(
                getSaveAddressMethod(address.id, addressModel),
                ::closeWithSuccess,
                ::onError
        )
    }

    private fun closeWithSuccess() {
        // The save may finish after the view has detached, in which case nothing is shown.
        if (isViewAttached) {
            view.hideLoading()
            view.closeWithSuccessResult()
        }
    }

    override fun onRegionSelected(regionCanonicalizedName: String) {
        // Picking the region that is already set does nothing; a new region clears the chosen
        // city, so no city from the previous region stays in the form.
        if (regionCanonicalizedName != address.addressModel.region) {
            address.addressModel.apply {
                region = regionCanonicalizedName
                canonicalizedCity = null
                city = ""
            }
            loadCitiesForRegion(regionCanonicalizedName)
        }
    }

    private fun loadRegions() {
        if (isViewAttached) {
            view.showLoading()
        }

        execute(
                getRegions(),
                Consumer { onRegionsLoaded(it) },
                Consumer<Throwable> {
                    // Even when regions fail, cities for the saved region are still requested.
                    onError(it)
                    loadCitiesForSavedRegion()
                }
        )
    }

    private fun loadCities() {
        if (isViewAttached) {
            view.showLoading()
        }

        execute(
                getCities(),
                Consumer {onCitiesLoaded(it)},
                Consumer<Throwable> { onError(it) }
        )
    }

    private fun onCitiesLoaded(cities: List<AddressCityNew>) {
        address.addressModel.citiesList = cities
        if (isViewAttached) {
            view.showCities(cities)
            view.hideLoading()
        }
    }

    private fun loadCitiesForSavedRegion() {
        address.addressModel.region?.let { loadCitiesForRegion(it) }
    }

    private fun loadCitiesForRegion(region: String) {
        if (isViewAttached) {
            view.showLoading()
        }

        execute(
                getCitiesForRegion(region),
                Consumer<List<AddressRegionsCityNew>>  { onCitiesLoaded(it)},
                Consumer<Throwable> { view?.hideLoading()}
        )
    }

    private fun onRegionsLoaded(regions: List<AddressRegionNew>) {
        address.addressModel.regionList = regions
        if (isViewAttached) {
            view.showRegions(regions)
            view.hideLoading()
        }
        // Runs even with the view detached, since onCitiesLoaded also caches its result on the
        // model.
        loadCitiesForSavedRegion()
    }
}
