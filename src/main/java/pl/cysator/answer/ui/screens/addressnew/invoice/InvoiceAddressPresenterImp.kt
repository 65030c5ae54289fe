/*
 * Saves an invoice address and looks up company data by VAT number through UserExecutor, reporting
 * to the view only while it is attached. The optional starting invoice fills the view on each
 * attach and seeds the last-looked-up VAT number.
 */
package pl.cysator.answer.ui.screens.addressnew.invoice

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.domain.user.UserExecutor

class InvoiceAddressPresenterImp(
    private val userExecutor: UserExecutor,
    private val invoiceData: UserInvoiceData? = null
) :
    MvpPresenterImp<InvoiceAddressView>(), InvoiceAddressPresenter {
    /**
     * Last VAT number looked up; because it starts from the existing invoice's number, the edit
     * screen's own value triggers no lookup.
     */
    private var vatNumber: String? = invoiceData?.vatNumber

    override fun onViewAttached() {
        super.onViewAttached()
        if (invoiceData != null) {
            view.fillWithInvoiceData(invoiceData)
        }
    }

    override fun onSaveButtonClick(userInvoiceData: UserInvoiceData) {
        if (isViewAttached) view.showLoading()
        execute(
            userExecutor.addInvoiceAddress(userInvoiceData),
            Action { onInvoiceAddressSuccess() },
            Consumer<Throwable> { onError(it) }
        )
    }

    override fun onVatNumberProvided(vatNumber: String) {
        // For example, with a last number of 123, input 123 or empty input is ignored, while 456
        // is stored before the request, so a failed lookup is not repeated until the text changes.
        if (this.vatNumber != vatNumber && vatNumber.isNotEmpty()) {
            this.vatNumber = vatNumber
            if (isViewAttached) view.showLoading()
            execute(
                userExecutor.getUserCompanyData(vatNumber),
                Consumer<UserInvoiceData> { onCompanyDataSuccess(it) },
                Consumer<Throwable> { onError(it) }
            )
        }
    }

    /**
     * If the view has detached, the lookup result is dropped.
     */
    private fun onCompanyDataSuccess(userInvoiceData: UserInvoiceData) {
        if (isViewAttached) {
            view.hideLoading()
            view.fillWithInvoiceData(userInvoiceData)
        }
    }

    private fun onInvoiceAddressSuccess() {
        if (isViewAttached) {
            view.hideLoading()
            view.closeWithSuccessResult()
        }
    }
}
