/*
 * Callbacks a presenter uses to drive an address form: fill initial values from the scheme,
 * replace the region or city choice lists, and close the screen after a successful save.
 */
package pl.cysator.answer.ui.screens.address

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.AddressCity
import pl.cysator.answer.communication.internal.model.AddressRegion
import pl.cysator.answer.communication.internal.model.UserAddressScheme

interface AddressView : MvpView {
    fun showInitialValues(userAddressScheme: UserAddressScheme)
    fun showCities(cities: List<AddressCity>)
    fun showRegions(regions: List<AddressRegion>)
    fun closeWithSuccessResult()
}
