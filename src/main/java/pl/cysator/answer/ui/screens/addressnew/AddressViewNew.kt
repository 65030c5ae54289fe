/*
 * Defines the calls the presenter makes back into the address screen: fill the form from a saved
 * scheme, show region or city lists, or close with success.
 */
package pl.cysator.answer.ui.screens.addressnew

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.AddressCityNew
import pl.cysator.answer.communication.internal.model.AddressRegionNew
import pl.cysator.answer.communication.internal.model.UserAddressScheme

interface AddressViewNew : MvpView {

    fun closeWithSuccessResult()

    fun showInitialValues(userAddressScheme: UserAddressScheme)

    fun showRegions(regions: List<AddressRegionNew>)

    fun showCities(cities: List<AddressCityNew>)

}
