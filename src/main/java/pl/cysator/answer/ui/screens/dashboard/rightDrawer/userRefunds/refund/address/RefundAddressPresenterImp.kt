/*
 * On attach, starts two loads: the return model and the user's addresses. When the model's
 * delivery method offers pickup dates, the dates are loaded once the model has arrived.
 * selectedAddress follows the user's choice. onSaveButtonClick checks the address and, where
 * needed, the date, writes them into the model and saves it through the executor. A finished save
 * is reported to the view through onSaveSuccess.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.address

import org.joda.time.DateTime
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserAddressesInfo
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.user.UserExecutor

/**
 * Address step of a return: the pickup address out of the user's addresses and, for methods
 * that offer it, a pickup date. Both go into the executor's return model.
 */
class RefundAddressPresenterImp(
    private val userExecutor: UserExecutor,
    private val resourceProvider: ResourceProvider,
    private val messagesProvider: AnswearMessagesProvider
) : MvpPresenterImp<RefundAddressView>(), RefundAddressPresenter {

    /**
     * Null until the executor returns the model. Until then, save clicks are ignored.
     */
    private var purchaseReturnModel: PurchaseReturnModel? = null
    /**
     * Index i of this list is spinner row i + 1.
     */
    private var pickupDates: List<DateTime> = emptyList()
    private var addresses: List<UserAddress> = emptyList()
    private var selectedAddress: UserAddress? = null

    override fun onViewAttached() {
        super.onViewAttached()
        execute(userExecutor.purchaseReturnModel, ::onReturnModelLoaded, ::onError)
        loadAddresses()
    }

    override fun onAddAddressClick() {
        view.showAddNewAddressView()
    }

    override fun onAddressSelectionChanged(address: UserAddress?) {
        selectedAddress = address
    }

    override fun onEditAddressClick(address: UserAddress?) {
        address?.let { view.showEditAddressView(it.id) }
    }

    override fun onAddressesChanged() {
        loadAddresses()
    }

    override fun onSaveButtonClick(pickupDatePosition: Int) {
        // A save click before the model has loaded does nothing and shows no message.
        val model = purchaseReturnModel ?: return
        val address = selectedAddress
        if (address == null) {
            view.showAlertView(messagesProvider.getActionMessage("RETURNS_PICKUP_ADDRESS_MISSING_MESSAGE"), false)
            return
        }
        var pickupDate: DateTime? = null
        // Only methods with pickupDateAvailable need a date. For other methods pickupDate stays
        // null and replaces any date the model held before.
        if (model.deliveryMethod?.pickupDateAvailable == true) {
            // Position 0 is the hint row, so the dates start at position 1.
            pickupDate = pickupDates.getOrNull(pickupDatePosition - 1)
            // Example: with three dates, position 0 (the hint) gives index -1 and position 4 gives
            // index 3. getOrNull returns null for both, so the save stops with an error.
            if (pickupDate == null) {
                view.setPickupDateSpinnerErrorState()
                view.showAlertView(messagesProvider.getActionMessage("RETURNS_PICKUPDATE_MISSING_MESSAGE"), false)
                return
            }
        }
        // The model is changed in place before the update call, so it holds the new values even if
        // the update fails.
        model.pickupAddressId = address.id
        model.pickupAddressInfo = address.addressModel
        model.pickupDate = pickupDate
        execute(userExecutor.updatePurchaseReturnModel(model), ::onModelSaved, ::onError)
    }

    private fun loadAddresses() {
        // Every reload shows the loading state. onAddressesLoaded hides it again, but only if the
        // view is still attached.
        view.showLoading()
        execute(userExecutor.userAddressesInfo, ::onAddressesLoaded, ::onError)
    }

    private fun onReturnModelLoaded(model: PurchaseReturnModel) {
        purchaseReturnModel = model
        // Without a delivery method nothing is shown and no dates are loaded, but the model is
        // still kept for saving.
        val deliveryMethod = model.deliveryMethod ?: return
        if (!isViewAttached) {
            return
        }
        view.showDeliveryInfo(deliveryMethod)
        if (deliveryMethod.pickupDateAvailable) {
            execute(userExecutor.purchaseReturnAvailablePickupDates, ::onPickupDatesLoaded, ::onError)
        }
    }

    private fun onPickupDatesLoaded(dates: List<DateTime>) {
        pickupDates = dates
        if (isViewAttached) {
            view.displayPickupAvailableDates(dates)
        }
    }

    private fun onAddressesLoaded(addressesInfo: UserAddressesInfo) {
        addresses = addressesInfo.userAddressList
        // The address chosen before stays chosen; otherwise the default one is.
        val previousId = selectedAddress?.id ?: purchaseReturnModel?.pickupAddressId
        // Example: if the chosen id 7 is gone after a reload, the default address is used, or null
        // when no address is default. If the addresses arrive before the model, the model's saved
        // id is not known yet and the default is chosen.
        selectedAddress = addresses.firstOrNull { it.id == previousId } ?: addresses.firstOrNull { it.isDefault }
        if (isViewAttached) {
            view.hideLoading()
            view.displayUserAddresses(addresses, selectedAddress)
        }
    }

    private fun onModelSaved() {
        if (isViewAttached) {
            view.onSaveSuccess()
        }
    }
}
