/*
 * Checkout-flow presenter for editing an address. It plugs the base update flow's three data
 * sources (address scheme, cities of a region and the save request) into the matching checkout
 * executor calls, adding no logic of its own.
 */
package pl.cysator.answer.ui.screens.address.update.checkout

import io.reactivex.Completable
import io.reactivex.Single
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.AddressRegionsCity
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserAddressScheme
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.address.update.AddressUpdatePresenterImp

class CheckoutAddressUpdatePresenterImp(
        messagesProvider: AnswearMessagesProvider,
        address: UserAddress,
        private val checkoutExecutor: CheckoutExecutor
) : AddressUpdatePresenterImp(messagesProvider, address) {

    override fun getAddressScheme(): Single<UserAddressScheme> {
        return checkoutExecutor.getAddressScheme()
    }

    /**
     * The base presenter calls this on attach with the stored region and on each region change
     * with the newly selected one.
     */
    override fun getCitiesForRegion(region: String): Single<List<AddressRegionsCity>> {
        return checkoutExecutor.getRegionsCities(region)
    }

    override fun getSaveAddressMethod(id: Long, addressModel: AddressModel): Completable {
        return checkoutExecutor.updateCheckoutAddress(id, addressModel)
    }
}
