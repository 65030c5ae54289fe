/*
 * Backs the checkout address form. Attaching the view loads the cart, whose gift flag configures
 * the form, and a delivery address model with predefined area info that fills the form in. A VAT
 * number entered by the user starts a company data lookup, and its result fills the invoice
 * fields. Saving passes the form's address and invoice data to the checkout executor, then reports
 * success to the view.
 */
package pl.cysator.answer.ui.screens.checkout.addressform

import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class CheckoutAddressPresenterImp(
    val checkoutExecutor: CheckoutExecutor,
        val messagesProvider: AnswearMessagesProvider,
        val marketManager: MarketManager
) : MvpPresenterImp<CheckoutAddressView>(), CheckoutAddressPresenter {

    private var addressModel: CheckoutAddressModel? = null

    private var cart: Cart? = null
    /**
     * Last VAT number sent for lookup, used to skip repeated requests.
     */
    private var vatNumber: String? = null

    init {
        vatNumber = addressModel?.userInvoiceData?.vatNumber
    }

    override fun onViewAttached() {
        super.onViewAttached()

        loadCart()
        loadDeliveryAddress()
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

    override fun onVatNumberProvided(vatNumber: String) {
        // For example, entering "123" twice sends one lookup, and an empty string sends none; the
        // number is stored before the request, so the same number is also skipped after a failed
        // lookup.
        if (this.vatNumber != vatNumber && vatNumber.isNotEmpty()) {
            this.vatNumber = vatNumber

            if (isViewAttached) {
                view.showLoading()
            }

            execute(checkoutExecutor.getUserCompanyData(vatNumber),
                    ::onCompanyDataLoaded, ::onError)
        }
    }

    override fun onSaveButtonClick(addressModel: AddressModel, invoiceData: UserInvoiceData?) {
        showLoadingDialog()

        execute(checkoutExecutor.saveCheckoutAddress(addressModel, invoiceData),
                ::onSaveCompleted, ::onError)
    }

    private fun loadCart() {
        // Cart errors are ignored, so setupAddressForm is never called when the cart cannot be
        // loaded.
        execute(checkoutExecutor.getUserLocalCart(), ::onCartLoaded, ::ignoreError)
    }

    private fun loadDeliveryAddress() {
        if (isViewAttached) {
            view.setLoaderVisible(true)
        }

        execute(checkoutExecutor.getCheckoutDeliveryAddressModelWithPredefinedAreaInfo(),
                ::onAddressModelLoaded, ::showLoadError)
    }

    private fun onCartLoaded(cart: Cart) {
        this.cart = cart

        if (isViewAttached) {
            view.setupAddressForm(cart.isSendAsGiftActivated)
        }
    }

    private fun onAddressModelLoaded(addressModel: CheckoutAddressModel) {
        // Keeps the invoice checkbox state from an earlier model when the address model is loaded
        // again on a later attach.
        this.addressModel?.let { addressModel.isInvoiceChecked = it.isInvoiceChecked }

        this.addressModel = addressModel

        if (isViewAttached) {
            view.showInitialData(addressModel)
            view.setLoaderVisible(false)
        }
    }

    private fun showLoadError(throwable: Throwable) {
        if (isViewAttached) {
            view.setLoaderVisible(false)

            view.showError(throwable)
        }
    }

    private fun onCompanyDataLoaded(companyData: UserInvoiceData) {
        if (isViewAttached) {
            // Pairs with showLoading from onVatNumberProvided; saving uses the separate loading
            // dialog instead.
            view.hideLoading()

            view.fillWithInvoiceData(companyData)
        }
    }

    private fun onSaveCompleted() {
        if (isViewAttached) {
            hideLoadingDialog()

            view.onSaveSuccess()
        }
    }
    // just ignore :)
    private fun ignoreError(throwable: Throwable) {}
}
