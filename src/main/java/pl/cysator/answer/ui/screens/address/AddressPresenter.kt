/*
 * Presenter contract for AddressActivity: the activity passes it the save click with the filled
 * form and each region the user picks.
 */
package pl.cysator.answer.ui.screens.address

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.AddressModel

interface AddressPresenter<V : AddressView>: MvpPresenter<V> {
    fun onSaveButtonClick(addressModel: AddressModel)
    fun onRegionSelected(regionCanonicalizedName: String)
}
