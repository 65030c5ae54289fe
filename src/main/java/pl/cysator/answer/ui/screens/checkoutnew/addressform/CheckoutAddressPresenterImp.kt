/*
 * Drives the checkout address form. When the view attaches, it loads the delivery address model
 * and shows it. When a new VAT number is entered, it looks up company invoice data, and on save it
 * stores the address with optional invoice data. Every request goes through execute with a success
 * and a failure callback. The callbacks defined here all check isViewAttached before touching the
 * view, because results can arrive after the view is gone. checkoutAddressModel and vatNumber are
 * the only state kept between calls.
 */
package pl.cysator.answer.ui.screens.checkoutnew.addressform

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class CheckoutAddressPresenterImp(
    val checkoutExecutor: CheckoutExecutor,
    val messagesProvider: AnswearMessagesProvider,
    val marketManager: MarketManager
) : MvpPresenterImp<CheckoutAddressView>(), CheckoutAddressPresenter {

    private var checkoutAddressModel: CheckoutAddressModel? = null
    /**
     * This is initialised while checkoutAddressModel is still null, so it starts as null and only
     * changes in onVatNumberProvided.
     */
    private var vatNumber: String? = checkoutAddressModel?.userInvoiceData?.vatNumber

    override fun onInvoiceInfoClick() {
        if (isViewAttached) {
            view.showInfoDialog(
                header = messagesProvider.getActionMessage("INVOICE_NOTE_MESSAGE_HEADER"),
                message = messagesProvider.getActionMessage("INVOICE_NOTE_MESSAGE"),
                actionTitle = messagesProvider.getActionMessage("INVOICE_NOTE_MESSAGE_ACTION_TITLE")
            )
        }
    }

    override fun onSaveButtonClick(
        addressModel: AddressModel,
        invoiceData: UserInvoiceData?
    ) {
        showLoadingDialog()
        execute(
            checkoutExecutor.saveCheckoutAddress(addressModel, invoiceData),
            ::onDeliveryAddressSave,
            ::onError
        )
    }

    override fun onViewAttached() {
        super.onViewAttached()
        loadCheckoutAddress()
    }

    override fun onVatNumberProvided(vatNumber: String) {
        // Empty input and a repeat of the last number are skipped, so entering "X1" twice issues
        // one lookup. The field is stored before the request is made, so a failed lookup is not
        // retried for the same number.
        if (this@CheckoutAddressPresenterImp.vatNumber != vatNumber && vatNumber.isNotEmpty()) {
            this@CheckoutAddressPresenterImp.vatNumber = vatNumber
            if (isViewAttached) {
                view.showLoading()
            }
            execute(
                checkoutExecutor.getUserCompanyData(vatNumber),
                ::onCompanyDataSuccess,
                ::onError
            )
        }
    }

    private fun loadCheckoutAddress() {
        if (isViewAttached) {
            view.setLoaderVisible(true)
        }
        execute(
            checkoutExecutor.getCheckoutDeliveryAddressModelWithPredefinedAreaInfo(),
            ::onCheckoutAddressLoaded,
            ::onCheckoutAddressLoadingFailure
        )
    }

    private fun onCheckoutAddressLoaded(addressModel: CheckoutAddressModel) {
        // On a reload, the invoice checkbox state is carried over from the previously loaded
        // model. On the first load there is no model to copy from.
        checkoutAddressModel?.let { oldModel ->
            addressModel.isInvoiceChecked = oldModel.isInvoiceChecked
        }
        checkoutAddressModel = addressModel
        if (isViewAttached) {
            view.showInitialData(addressModel)
            view.setLoaderVisible(false)
        }
    }

    private fun onCheckoutAddressLoadingFailure(throwable: Throwable) {
        if (isViewAttached) {
            view.setLoaderVisible(false)
            view.showError(throwable)
        }
    }

    private fun onCompanyDataSuccess(userInvoiceData: UserInvoiceData) {
        if (isViewAttached) {
            view.hideLoading()
            view.fillWithInvoiceData(userInvoiceData)
        }
    }

    /**
     * The loading dialog opened in onSaveButtonClick is hidden here only if the view is still
     * attached.
     */
    private fun onDeliveryAddressSave() {
        if (isViewAttached) {
            hideLoadingDialog()
            view.onSaveSuccess()
        }
    }
}
