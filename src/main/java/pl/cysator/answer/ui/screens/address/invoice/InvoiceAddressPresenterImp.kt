/*
 * Presenter for the invoice form: it prefills the view from optional initial data on each attach,
 * looks up company data when a new VAT number is entered, and saves the form through UserExecutor
 * before closing with success. vatNumber holds the last number looked up, seeded from the initial
 * data.
 */
package pl.cysator.answer.ui.screens.address.invoice

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.domain.user.UserExecutor

class InvoiceAddressPresenterImp(private val userExecutor: UserExecutor, initialInvoiceData: UserInvoiceData? = null) : MvpPresenterImp<InvoiceAddressView>(), InvoiceAddressPresenter {

    private val initialInvoiceData = initialInvoiceData
    private var vatNumber: String? = null

    init {
        this.vatNumber = initialInvoiceData?.vatNumber
    }


    override fun onViewAttached() {
        super.onViewAttached()
        initialInvoiceData?.let { invoiceData ->
            view.fillWithInvoiceData(invoiceData)
        }
    }

    override fun onSaveButtonClick(userInvoiceData: UserInvoiceData) {
        if (isViewAttached) {
            view.showLoading()
        }
        execute(userExecutor.addInvoiceAddress(userInvoiceData), this::onInvoiceSaved, this::onError)
    }

    private fun onInvoiceSaved() {
        if (isViewAttached) {
            view.hideLoading()
            view.closeWithSuccessResult()
        }
    }

    /**
     * Empty input and the number already held are ignored, so with initial vatNumber "123",
     * entering "123" sends no lookup. The number is stored before the request, so a failed lookup
     * is not repeated for the same input.
     */
    override fun onVatNumberProvided(vatNumber: String) {
        if (vatNumber != this.vatNumber && vatNumber.length > 0) {
            this.vatNumber = vatNumber
            if (isViewAttached) {
                view.showLoading()
            }
            execute(userExecutor.getUserCompanyData(vatNumber), this::onInvoiceDataLoaded, this::onError)
        }
    }

    private fun onInvoiceDataLoaded(userInvoiceData: UserInvoiceData) {
        if (isViewAttached) {
            view.hideLoading()
            view.fillWithInvoiceData(userInvoiceData)
        }

    }

}
