/*
 * Base presenter for address forms, where subclasses supply the scheme and city lookups and decide
 * how an address is stored. A save click passes the model straight to onSaveValidData, and this
 * class does no checking of the model itself.
 */
package pl.cysator.answer.ui.screens.address

import io.reactivex.Single
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.AddressRegionsCity
import pl.cysator.answer.communication.internal.model.UserAddressScheme
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider

abstract class AddressPresenterImp<V : AddressView> constructor(protected val messagesProvider: AnswearMessagesProvider) : MvpPresenterImp<V>(), AddressPresenter<V> {

    abstract fun getAddressScheme(): Single<UserAddressScheme>
    abstract fun getCitiesForRegion(region: String): Single<List<AddressRegionsCity>>
    protected abstract fun onSaveValidData(address: AddressModel)

    override fun onSaveButtonClick(addressModel: AddressModel) {
        onSaveValidData(addressModel)
    }

}
