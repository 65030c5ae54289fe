/*
 * Gives the shared address-update presenter its user-account data sources. City, region and
 * region-city lists come straight from the user executor. Saving calls the executor's address
 * update and reduces the list it emits to a bare completion. The messages provider, address and
 * market manager go to the base presenter unchanged.
 */
package pl.cysator.answer.ui.screens.addressnew.update.user

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.communication.internal.model.AddressCityNew
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.AddressRegionNew
import pl.cysator.answer.communication.internal.model.AddressRegionsCityNew
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.addressnew.update.AddressUpdatePresenterImp

class UserAddressUpdatePresenterImp(
    messagesProvider: AnswearMessagesProvider,
    address: UserAddress,
    private val userExecutor: UserExecutor,
    marketManager: MarketManager
) : AddressUpdatePresenterImp(messagesProvider, address, marketManager) {

    override fun getCities(): Single<List<AddressCityNew>> = userExecutor.cities

    override fun getCitiesForRegion(region: String): Single<List<AddressRegionsCityNew>> = userExecutor.getRegionsCities(region)

    override fun getRegions(): Single<List<AddressRegionNew>> = userExecutor.regions

    /**
     * The update emits a list of UserAddress values, which flatMapCompletable throws away. Callers
     * therefore see only completion or the update's error, which passes through unchanged.
     */
    override fun getSaveAddressMethod(id: Long, addressModel: AddressModel): Completable =
        userExecutor.updateUserAddress(id, addressModel).flatMapCompletable(CompleteAfterListFunction.instance)

    /**
     * Ignores its input and returns an already completed Completable, so an empty list also counts
     * as success. It holds no state, so one shared instance serves every call.
     */
    private class CompleteAfterListFunction : Function<List<UserAddress>, CompletableSource> {
        override fun apply(it: List<UserAddress>) = Completable.complete()

        companion object {
            val instance = CompleteAfterListFunction()
        }
    }

}
