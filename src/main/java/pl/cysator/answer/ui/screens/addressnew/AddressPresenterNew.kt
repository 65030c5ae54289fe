/*
 * Defines the calls the address screen makes: save clicks with the form's model, and region
 * selections by name.
 */
package pl.cysator.answer.ui.screens.addressnew

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.AddressModel

interface AddressPresenterNew<V : AddressViewNew> : MvpPresenter<V> {

    fun onSaveButtonClick(addressModel: AddressModel)
    fun onRegionSelected(regionCanonicalizedName: String)
}
