/*
 * Checkout implementation of the edit-address presenter. Each data hook the base class calls is
 * passed one-to-one to CheckoutExecutor: saving, regions, cities by region and the flat city list.
 */
package pl.cysator.answer.ui.screens.addressnew.update.checkout

import io.reactivex.Completable
import io.reactivex.Single
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.communication.internal.model.AddressCityNew
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.AddressRegionNew
import pl.cysator.answer.communication.internal.model.AddressRegionsCityNew
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.addressnew.update.AddressUpdatePresenterImp

class CheckoutAddressUpdatePresenterImp(
        messagesProvider: AnswearMessagesProvider,
        address: UserAddress,
        private val checkoutExecutor: CheckoutExecutor,
        marketManager: MarketManager
) : AddressUpdatePresenterImp(messagesProvider, address, marketManager) {

    /**
     * Called from onSaveValidData with the id of the address given at construction, not an id
     * taken from addressModel.
     */
    override fun getSaveAddressMethod(id: Long, addressModel: AddressModel): Completable {
        return checkoutExecutor.updateCheckoutAddress(id, addressModel)
    }

    /**
     * Used both when the saved region's cities load on attach and after the user picks a different
     * region.
     */
    override fun getCitiesForRegion(region: String): Single<List<AddressRegionsCityNew>> {
        return checkoutExecutor.getRegionsCities(region)
    }

    override fun getRegions(): Single<List<AddressRegionNew>> {
       return  checkoutExecutor.getRegions()
    }

    override fun getCities(): Single<List<AddressCityNew>> {
        return  checkoutExecutor.getCities()
    }


}
