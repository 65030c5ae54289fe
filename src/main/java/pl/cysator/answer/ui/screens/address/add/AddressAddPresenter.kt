/*
 * Presenter for adding an address: on each view attach it loads the address scheme and shows
 * region and city choice lists, then reloads cities whenever a different region is picked. Saving
 * sends the model through UserExecutor and, on success, closes the view with a success result.
 * Results can arrive while no view is attached, so callbacks check isViewAttached first, and
 * addressSaved lets a view that attaches after the save be closed at once. Scheme, city and save
 * requests all share the same loading indicator.
 */
package pl.cysator.answer.ui.screens.address.add

import io.reactivex.Single
import pl.cysator.answer.communication.internal.model.AddressCity
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.AddressRegion
import pl.cysator.answer.communication.internal.model.AddressRegionsCity
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserAddressScheme
import pl.cysator.answer.communication.internal.model.enums.FormWidgetType
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.address.AddressPresenterImp
import pl.cysator.answer.ui.screens.address.AddressView
import timber.log.Timber

class AddressAddPresenter constructor(messagesProvider: AnswearMessagesProvider, private val userExecutor: UserExecutor) : AddressPresenterImp<AddressView>(messagesProvider) {

    private var addressSaved = false //set once the address is saved, so a reattached view gets closed
    /**
     * Last region that triggered a city load; it is null until the first pick, so the first pick
     * always loads.
     */
    private var selectedRegion: String? = null
    private var cities: List<AddressCity> = emptyList()
    private var regions: List<AddressRegion> = emptyList()

    override fun getAddressScheme(): Single<UserAddressScheme> {
        return userExecutor.getUserAddressScheme()
    }

    override fun getCitiesForRegion(region: String): Single<List<AddressRegionsCity>> {
        return userExecutor.getRegionsCities(region)
    }

    override fun onSaveValidData(address: AddressModel) {
        if (isViewAttached) {
            view.showLoading()
        }
        execute(userExecutor.addUserAddress(address), this::onAddressAdded, this::onError)
    }

    /**
     * Picking the same region twice in a row loads cities only once. selectedRegion is updated
     * before the request runs, so if that load fails, picking the same region again sends no new
     * request.
     */
    override fun onRegionSelected(regionCanonicalizedName: String) {
        if (regionCanonicalizedName != selectedRegion) {
            selectedRegion = regionCanonicalizedName
            loadCities(regionCanonicalizedName)
        }
    }

    /**
     * Runs on each attach, so each newly attached view triggers a fresh scheme request.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        if (addressSaved) {
            finishWithSuccess() //address was saved
        }
        loadScheme()
    }

    private fun loadScheme() {
        if (isViewAttached) {
            view.showLoading()
        }
        execute(getAddressScheme(), this::onSchemeLoaded, this::onSchemeError)
    }

    /**
     * A scheme failure is only logged and the spinner hidden, and the form gets no choice lists or
     * initial values.
     */
    private fun onSchemeError(e: Throwable) {
        Timber.i(e.message)
        if (isViewAttached) {
            view.hideLoading()
        }
    }

    private fun onSchemeLoaded(userAddressScheme: UserAddressScheme) {
        regions = userAddressScheme.regionsController.regions
        cities = userAddressScheme.citiesController.cities
        if (isViewAttached) {
            // A list is pushed only when the scheme marks that field as a CHOICE widget and the
            // list is non-empty, so a CHOICE field with no entries shows no list.
            if (userAddressScheme.regionsController.widgetType == FormWidgetType.CHOICE && !regions.isEmpty()) {
                view.showRegions(regions)
            }
            if (userAddressScheme.citiesController.widgetType == FormWidgetType.CHOICE && !cities.isEmpty()) {
                view.showCities(cities)
            }
            view.showInitialValues(userAddressScheme)
            view.hideLoading()
        }
    }

    private fun loadCities(region: String) {
        if (isViewAttached) {
            view.showLoading()
        }
        execute(getCitiesForRegion(region), this::onCitiesLoaded, this::onCitiesError)
    }

    /**
     * On failure only the spinner is hidden, cities keeps its previous list, and selectedRegion
     * keeps the region that failed.
     */
    private fun onCitiesError(e: Throwable) {
        view?.hideLoading()
    }

    private fun onCitiesLoaded(citiesRegionsCity: List<AddressRegionsCity>) {
        cities = citiesRegionsCity
        if (isViewAttached) {
            view.showCities(citiesRegionsCity)
            view.hideLoading()
        }
    }

    /**
     * The returned address list is not used. addressSaved is set before closing, so if no view is
     * attached right now, the next attach closes it.
     */
    private fun onAddressAdded(addresses: List<UserAddress>) {
        addressSaved = true
        finishWithSuccess()
    }

    private fun finishWithSuccess() {
        if (isViewAttached) {
            view.hideLoading()
            view.closeWithSuccessResult()
        }
    }
}
