/*
 * Drives the checkout screen where the user picks a delivery address and can ask for an invoice.
 * Attaching the view loads the cart and the address model. The address model then starts an
 * invoice data load when the market supports invoices, and both paths end in refreshAddressView,
 * which redraws the list, the save button and the invoice switch. The stored addressModel is
 * shared state that selection, invoice toggles and reloads change, and updateSaveButton rereads it
 * after each change. Saving sends the selected address id, plus the invoice data only when the
 * invoice box is checked.
 */
package pl.cysator.answer.ui.screens.checkout.addresses

import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class CheckoutAddressChoicePresenterImp(
    val checkoutExecutor: CheckoutExecutor,
    val messagesProvider: AnswearMessagesProvider,
    val marketManager: MarketManager
) : MvpPresenterImp<CheckoutAddressChoiceView>(),
    CheckoutAddressChoicePresenter {

    private var addressModel: CheckoutAddressModel? = null

    /**
     * Read only for the send-as-gift flag passed to the address forms; it stays null if the cart
     * load fails, so the flag then defaults to false.
     */
    private var cart: Cart? = null

    override fun onViewAttached() {
        super.onViewAttached()

        loadCart()
        loadAddresses()
    }

    override fun onAddressEdited() {
        loadAddresses()
    }

    override fun onAddressSelectionChanged(address: UserAddress) {
        // Does nothing before the first address model arrives, because there is no model yet to
        // hold the selection.
        addressModel?.apply {
            selectedUserAddress = address

            updateSaveButton()
        }
    }

    override fun onAddAddressClick() {
        if (isViewAttached) {
            view.showAddNewAddressView(cart?.isSendAsGiftActivated ?: false)
        }
    }

    override fun onEditAddressClick(address: UserAddress) {
        if (isViewAttached) {
            view.showEditAddressView(address, cart?.isSendAsGiftActivated ?: false)
        }
    }

    override fun onNewAddressAdded() {
        loadAddresses()
    }

    override fun onInvoiceInfoClick() {
        if (isViewAttached) {
            view.showInfoDialog(
                messagesProvider.getActionMessage("INVOICE_NOTE_MESSAGE_HEADER"),
                messagesProvider.getActionMessage("INVOICE_NOTE_MESSAGE"),
                messagesProvider.getActionMessage("INVOICE_NOTE_MESSAGE_ACTION_TITLE")
            )
        }
    }

    override fun onEditInvoiceClick() {
        if (isViewAttached) {
            view.showInvoiceView(addressModel?.userInvoiceData)
        }
    }

    override fun onInvoiceCheckedChange(isChecked: Boolean) {
        addressModel?.isInvoiceChecked = isChecked

        updateSaveButton()
    }

    override fun onInvoiceEdited() {
        loadInvoiceData()
    }

    override fun onSaveButtonClick() {
        showLoadingDialog()

        addressModel?.selectedUserAddress?.id?.let { id ->
            val isInvoiceChecked = addressModel?.isInvoiceChecked == true
            // Invoice data is dropped when the box is unchecked; for example, checked=false with
            // stored invoice data sends null.
            val invoiceData = if (isInvoiceChecked) addressModel?.userInvoiceData else null

            execute(checkoutExecutor.selectDeliveryAddress(id, invoiceData),
                    { notifySaveSuccess() }, ::onError)
        }
    }

    private fun loadCart() {
        execute(checkoutExecutor.getUserLocalCart(), ::onCartLoaded, ::ignoreError)
    }

    private fun loadAddresses() {
        if (isViewAttached) {
            view.setLoaderVisible(true)
        }

        execute(checkoutExecutor.getCheckoutDeliveryAddressModel(), ::handleAddressModel, ::handleError)
    }

    private fun loadInvoiceData() {
        // On failure the view is still refreshed with the current model, which also hides the
        // loader.
        execute(checkoutExecutor.getUserInvoiceData(), ::onInvoiceDataLoaded) {
            refreshAddressView()
        }
    }

    private fun refreshAddressView() {
        if (isViewAttached) {
            view.setLoaderVisible(false)
            view.showAddresses(addressModel)

            updateSaveButton()

            if (marketManager.isCurrentMarketSupportingInvoices) {
                view.showEnableInvoice(addressModel?.userInvoiceData, addressModel?.isInvoiceChecked ?: false)
            }
        }
    }

    private fun onInvoiceDataLoaded(invoiceData: UserInvoiceData) {
        addressModel?.userInvoiceData = invoiceData

        refreshAddressView()
    }

    private fun onCartLoaded(cart: Cart) {
        this.cart = cart
    }

    private fun updateSaveButton() {
        if (isViewAttached) {
            val isAddressSelected = addressModel?.selectedUserAddress != null
            // Parses as (checked ?: false) && data == null. For example, with an address selected,
            // the invoice box checked and no invoice data this gives true, so the button gets true
            // && !true and stays disabled.
            val isInvoiceSelectedWithoutData = addressModel?.isInvoiceChecked ?: false
                    && addressModel?.userInvoiceData == null

            view.setSaveButtonEnabled(isAddressSelected && !isInvoiceSelectedWithoutData)
        }
    }

    private fun handleAddressModel(addressModel: CheckoutAddressModel) {
        // Copies the invoice checkbox state from the previous model onto the freshly loaded one,
        // so reloading after adding or editing an address keeps it.
        this.addressModel?.let { addressModel.isInvoiceChecked = it.isInvoiceChecked }

        this.addressModel = addressModel

        // The loader stays visible until refreshAddressView runs, either right away or after the
        // invoice load finishes.
        if (marketManager.isCurrentMarketSupportingInvoices) {
            loadInvoiceData()
        } else {
            refreshAddressView()
        }
    }

    private fun handleError(throwable: Throwable) {
        if (isViewAttached) {
            view.setLoaderVisible(false)

            view.showError(throwable)
        }
    }

    private fun notifySaveSuccess() {
        if (isViewAttached) {
            hideLoadingDialog()

            view.onSaveSuccess()
        }
    }

    private fun ignoreError(throwable: Throwable) {} // just ignore :)
}
