/*
 * Each attach, and each return from the add or edit screen, reloads the checkout address model.
 * The selected user address in that model becomes the current choice and decides whether save is
 * enabled. Taps only update selectedAddress and the model locally, until onSaveButtonClick sends
 * the id. onBackPressed picks between the two close calls using isSelectedAddressModified, which
 * nothing here clears.
 */
package pl.cysator.answer.ui.screens.checkout.address.choosedeliveryaddress

import io.reactivex.functions.Action
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.domain.checkout.CheckoutExecutor

/**
 * Lists the user's addresses with the checkout's current one selected. The new choice is sent only
 * on save; adding or editing an address on the way reloads the list.
 */
class ChooseDeliveryAddressPresenter(
    val checkoutExecutor: CheckoutExecutor
) : MvpPresenterImp<ChooseDeliveryAddressMvp.ChooseDeliveryAddressView>() {

    private var addressModel: CheckoutAddressModel? = null
    private var selectedAddress: UserAddress? = null

    /**
     * Set once an address was added or edited here, so leaving without saving still tells the
     * caller to reload its data.
     */
    private var isSelectedAddressModified = false

    override fun onViewAttached() {
        super.onViewAttached()
        loadAddresses()
    }

    fun onAddressSelectionChanged(address: UserAddress) {
        // Any tapped address enables save; the server hears of it only when save is pressed.
        selectedAddress = address
        addressModel?.selectedUserAddress = address
        if (isViewAttached) {
            view.setSaveButtonEnabled(true)
        }
    }

    fun onEditAddressClick(address: UserAddress) {
        if (isViewAttached) {
            view.showEditAddressView(address)
        }
    }

    fun onAddOtherAddressClick() {
        if (isViewAttached) {
            view.showAddOtherAddressView()
        }
    }

    fun onOtherAddressAdded() {
        isSelectedAddressModified = true
        loadAddresses()
    }

    fun onAddressEdited() {
        isSelectedAddressModified = true
        loadAddresses()
    }

    fun onSaveButtonClick() {
        // With nothing selected the tap does nothing, which matches a disabled button.
        val address = selectedAddress ?: return
        if (isViewAttached) {
            view.showLoading()
        }
        // The view closes with success only after the server accepted the address id.
        execute(checkoutExecutor.chooseDeliveryAddress(address.id), Action {
            if (isViewAttached) {
                view.hideLoading()
                view.closeWithSuccess()
            }
        }, ::onError)
    }

    fun onBackPressed() {
        if (!isViewAttached) {
            return
        }
        if (isSelectedAddressModified) {
            view.closeWithModifiedSelectedAddress()
        } else {
            view.close()
        }
    }

    private fun loadAddresses() {
        if (isViewAttached) {
            view.setLoaderVisible(true)
        }
        // The error handler reports the error and then hides the loader itself.
        execute(checkoutExecutor.getCheckoutDeliveryAddressModel(), ::onAddressesLoaded) {
            onError(it)
            if (isViewAttached) {
                view.setLoaderVisible(false)
            }
        }
    }

    private fun onAddressesLoaded(addressModel: CheckoutAddressModel) {
        this.addressModel = addressModel
        // Every load starts from the checkout's current address, so an address just added or
        // edited shows as the server now has it.
        selectedAddress = addressModel.selectedUserAddress
        if (isViewAttached) {
            view.setLoaderVisible(false)
            view.showAddresses(addressModel)
            view.setSaveButtonEnabled(selectedAddress != null)
        }
    }
}
