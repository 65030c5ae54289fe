/*
 * Acts as the base presenter for the address screens. A save click is passed straight to
 * onSaveValidData with no checks made here, and subclasses supply the save logic together with
 * city and region sources as RxJava Singles.
 */
package pl.cysator.answer.ui.screens.addressnew

import io.reactivex.Single
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.AddressCityNew
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.AddressRegionNew
import pl.cysator.answer.communication.internal.model.AddressRegionsCityNew

abstract class AddressPresenterImpNew<V : AddressViewNew>(protected val messagesProvider: AnswearMessagesProvider) : MvpPresenterImp<V>(), AddressPresenterNew<V> {

    override fun onSaveButtonClick(addressModel: AddressModel) {
        onSaveValidData(addressModel)
    }

    /**
     * Each source, being a Single, emits one whole list or an error.
     */
    abstract fun getCities(): Single<List<AddressCityNew>>

    abstract fun getRegions(): Single<List<AddressRegionNew>>

    abstract fun getCitiesForRegion(region: String): Single<List<AddressRegionsCityNew>>

    protected abstract fun onSaveValidData(address: AddressModel)
}
