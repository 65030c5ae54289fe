/*
 * Drives the checkout screen where the user picks a delivery address and can attach invoice data.
 * When the view attaches, it loads the address model, then loads invoice data if the current
 * market supports invoices, and finally pushes both to the view. All handlers share the mutable
 * addressModel, and the Save button is re-evaluated whenever the selection or the invoice checkbox
 * changes. Saving sends the selected address id, plus the invoice data only when invoicing is
 * checked.
 */
package pl.cysator.answer.ui.screens.checkoutnew.addresses

import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class CheckoutAddressChoicePresenterImp(val checkoutExecutor: CheckoutExecutor,
                                           val preferences: AnswearPreferences,
                                           val messagesProvider: AnswearMessagesProvider,
                                           val marketManager: MarketManager) :
        MvpPresenterImp<CheckoutAddressChoiceView>(), CheckoutAddressChoicePresenter {

    /**
     * Stays null until the first address load succeeds, so selection changes made before then are
     * not stored.
     */
    private var addressModel: CheckoutAddressModel? = null


    //region Private
    private fun onCheckoutAddressLoaded(addressModel: CheckoutAddressModel) {
        // Copies the invoice checkbox state from the previous model into the newly loaded one, so
        // reloading after adding or editing an address keeps the user's choice; on the first load
        // there is nothing to copy.
        this.addressModel?.apply { addressModel.isInvoiceChecked = this.isInvoiceChecked }
        this.addressModel = addressModel

        // The view is refreshed only after the invoice request finishes, so addresses and invoice
        // data appear together.
        if (marketManager.isCurrentMarketSupportingInvoices()) {
            loadInvoiceData()
        } else {
            refreshView()
        }
    }

    private fun onCheckoutAddressLoadingFailure(throwable: Throwable) {
        if (isViewAttached()) {
            view.setLoaderVisible(false)
            view.showError(throwable)
        }
    }

    private fun onDeliveryMethodWithAddressSaved() {
        if (isViewAttached()) {
            hideLoadingDialog()
            view.onSaveSuccess()
        }
    }
    //endregion

    //region Private - invoice

    private fun onInvoiceLoaded(invoiceData: UserInvoiceData?) {
        // Invoice data may be null, which leaves the Save button disabled while invoicing is
        // checked.
        addressModel?.userInvoiceData = invoiceData
        refreshView()
    }
    //endregion

    //region Private - ui
    private fun loadAddresses() {
        if (isViewAttached()) {
            view.setLoaderVisible(true)
        }

        val d = this.checkoutExecutor.checkoutDeliveryAddressModel
        execute(d, { onCheckoutAddressLoaded(it) }, { onCheckoutAddressLoadingFailure(it) })
    }

    private fun loadInvoiceData() {
        val d = checkoutExecutor.userInvoiceData
        // If loading invoice data fails, the view is still refreshed, so the addresses appear even
        // without invoice data.
        execute(d, { onInvoiceLoaded(it) }, { refreshView() })
    }

    private fun refreshView() {
        if (isViewAttached()) {
            view.setLoaderVisible(false)
            view.showAddresses(addressModel)

            updateSaveButton()

            if (marketManager.isCurrentMarketSupportingInvoices()) {
                view.showEnableInvoice(addressModel?.userInvoiceData, addressModel?.isInvoiceChecked ?: false)
            }
        }
    }

    private fun updateSaveButton() {
        if (isViewAttached()) {
            // An address must be selected before Save can be enabled.
            val selectedAddressSelected = addressModel?.selectedUserAddress != null

            if (selectedAddressSelected) {
                // Once an address is selected the model cannot be null, so this is true exactly
                // when invoicing is unchecked.
                val isInvoiceOptional = addressModel == null || addressModel?.isInvoiceChecked == false
                // For example, invoicing checked with no invoice data makes both flags false, so
                // Save stays disabled.
                val isInvoiceRequired = addressModel?.isInvoiceChecked == true && addressModel?.userInvoiceData != null

                if (isInvoiceOptional || isInvoiceRequired) {
                    view.setSaveButtonEnabled(true)
                    return
                }
            }

            view.setSaveButtonEnabled(false)
        }
    }
    //endregion

    //region MvpPresenterImp
    override fun onViewAttached() {
        super.onViewAttached()
        loadAddresses()
    }
    //endregion

    //region CheckoutAddressChoicePresenter

    override fun onAddAddressClick() {
        if (isViewAttached()) {
            view.showAddNewAddressView()
        }
    }

    override fun onEditAddressClick(address: UserAddress) {
        if (isViewAttached()) {
            view.showEditAddressView(address)
        }
    }

    override fun onAddressSelectionChanged(address: UserAddress) {
        // With no model loaded, nothing is stored and the button is left unchanged.
        addressModel?.apply {
            selectedUserAddress = address
            updateSaveButton()
        }
    }

    override fun onEditInvoiceClick() {
        if (isViewAttached()) {
            view.showInvoiceView(addressModel?.userInvoiceData)
        }
    }

    override fun onInvoiceCheckedChange(isChecked: Boolean) {
        addressModel?.apply { isInvoiceChecked = isChecked }
        // Runs even without a model; Save is then disabled because no address is selected.
        updateSaveButton()
    }

    override fun onInvoiceEdited() {
        loadInvoiceData()
    }

    override fun onAddressEdited() {
        loadAddresses()
    }

    override fun onNewAddressAdded() {
        loadAddresses()
    }

    override fun onInvoiceInfoClick() {
        if (isViewAttached()) {
            view.showInfoDialog(
                    messagesProvider.getActionMessage("INVOICE_NOTE_MESSAGE_HEADER"),
                    messagesProvider.getActionMessage("INVOICE_NOTE_MESSAGE"),
                    messagesProvider.getActionMessage("INVOICE_NOTE_MESSAGE_ACTION_TITLE")
            )
        }
    }

    override fun onSaveButtonClick() {
        showLoadingDialog()

        addressModel?.selectedUserAddress?.apply {
            // Invoice data that is loaded but not checked is never sent.
            val userInvoice = if (addressModel?.isInvoiceChecked == true) {
                addressModel?.userInvoiceData
            } else {
                null
            }

            val completable = checkoutExecutor.selectDeliveryAddress(this.id, userInvoice)
            // Failures go to the base presenter's onError rather than to a handler in this class.
            execute(completable, onComplete = { onDeliveryMethodWithAddressSaved() }, onError = { onError(it) })
        }
    }
    //endregion
}
