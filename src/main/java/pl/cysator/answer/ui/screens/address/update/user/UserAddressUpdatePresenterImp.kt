/*
 * Adapts the shared address-update presenter to the signed-in user's address book. The base class
 * is given the edited address and messages provider. Each override fetches the address scheme,
 * loads cities for a region, or saves by delegating to UserExecutor, so all network work for this
 * variant goes through that one executor.
 */
package pl.cysator.answer.ui.screens.address.update.user

import io.reactivex.Completable
import io.reactivex.Single
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.AddressRegionsCity
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserAddressScheme
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.address.update.AddressUpdatePresenterImp

class UserAddressUpdatePresenterImp(
        messagesProvider: AnswearMessagesProvider,
        address: UserAddress,
        private val userExecutor: UserExecutor
) : AddressUpdatePresenterImp(messagesProvider, address) {

    override fun getAddressScheme(): Single<UserAddressScheme> {
        return userExecutor.getUserAddressScheme()
    }

    override fun getCitiesForRegion(region: String): Single<List<AddressRegionsCity>> {
        return userExecutor.getRegionsCities(region)
    }

    /**
     * flatMapCompletable discards whatever value updateUserAddress emits and completes. The caller
     * therefore only learns success or the propagated error.
     */
    override fun getSaveAddressMethod(id: Long, addressModel: AddressModel): Completable {
        return userExecutor
                .updateUserAddress(id, addressModel)
                .flatMapCompletable { Completable.complete() }
    }
}
