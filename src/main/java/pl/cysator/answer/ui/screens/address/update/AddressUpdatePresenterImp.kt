/*
 * Drives the editing of one stored address. On attach it fetches the form scheme if the address
 * has no regions controller yet, loads cities when regions are a choice list, and then fills the
 * view. A region change resets the city and reloads cities. A valid form is saved through the
 * subclass's request under the address's id. Each load shows loading and hides it on both success
 * and error.
 */
package pl.cysator.answer.ui.screens.address.update

import io.reactivex.Completable
import pl.cysator.answer.communication.internal.model.AddressCity
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserAddressScheme
import pl.cysator.answer.communication.internal.model.enums.FormWidgetType
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.ui.screens.address.AddressPresenterImp

abstract class AddressUpdatePresenterImp(
		messagesProvider: AnswearMessagesProvider,
		protected val address: UserAddress
) : AddressPresenterImp<AddressUpdateView>(messagesProvider), AddressUpdatePresenter {

	/**
	 * Subclasses supply the request that persists the edited model for this id; onSaveValidData
	 * runs it through execute.
	 */
	abstract fun getSaveAddressMethod(id: Long, addressModel: AddressModel): Completable

	override fun onViewAttached() {
		super.onViewAttached()

		// A null regions controller means no scheme has been applied to this address yet, so
		// filling the view waits for the scheme.
		if (address.addressModel.regionsController == null) {
			loadAddressScheme()
		} else {
			address.addressModel.regionsController!!.let {
				if (it.widgetType == FormWidgetType.CHOICE) {
					loadCitiesForCurrentRegion()
				}
			}

			// The form is filled at once while any city load runs; onCitiesLoaded later pushes the
			// list into the view.
			view.fillViewWithAddress(address.addressModel)
		}
	}

	private fun loadAddressScheme() {
		if (isViewAttached()) view.showLoading()

		execute(getAddressScheme(),
				{ applyAddressScheme(it) },
				{ hideLoadingOnSchemeError(it) })
	}

	private fun applyAddressScheme(userAddressScheme: UserAddressScheme) {
		// Both controllers are stored on the shared address model, so a later attach takes the
		// non-null branch and skips reloading the scheme.
		address.addressModel.regionsController = userAddressScheme.regionsController
		address.addressModel.citiesController = userAddressScheme.citiesController

		address.addressModel.regionsController?.let {
			if (it.widgetType == FormWidgetType.CHOICE) {
				loadCitiesForCurrentRegion()
			}
		}

		if (isViewAttached()) {
			view.hideLoading()
			view.fillViewWithAddress(address.addressModel)
		}
	}

	private fun hideLoadingOnSchemeError(e: Throwable) {
		view?.hideLoading()
	}

	private fun loadCitiesForCurrentRegion() {
		address.addressModel.region?.let {
			loadCitiesForRegion(it)
		}
	}

	private fun loadCitiesForRegion(region: String) {
		if (isViewAttached()) view.showLoading()

		execute(getCitiesForRegion(region),
				{ onCitiesLoaded(it) },
				{ hideLoadingOnCitiesError(it) })
	}

	private fun onCitiesLoaded(cities: List<AddressCity>) {
		address.addressModel.citiesController?.setCities(cities)

		if (isViewAttached()) {
			view.showCities(cities)
			view.hideLoading()
		}
	}

	private fun hideLoadingOnCitiesError(e: Throwable) {
		view?.hideLoading()
	}

	override fun onRegionSelected(regionCanonicalizedName: String) {
		// Reselecting the current region does nothing. A new region clears both city fields so a
		// city from the old region is not kept, then reloads cities.
		if (regionCanonicalizedName != address.addressModel.region) {
			address.addressModel.region = regionCanonicalizedName
			address.addressModel.canonicalizedCity = null
			address.addressModel.city = ""

			loadCitiesForRegion(regionCanonicalizedName)
		}
	}

	override fun onSaveValidData(addressModel: AddressModel) {
		view.showLoading()
		// The request uses the id of the address given at construction, paired with the form's
		// model; failures go to onError instead of closing.
		execute(getSaveAddressMethod(address.id, addressModel),
				{ closeOnSaveSuccess() },
				{ onError(it) })
	}

	private fun closeOnSaveSuccess() {
		if (isViewAttached()) {
			view.hideLoading()
			view.closeWithSuccessResult()
		}
	}
}
