/*
 * Drives an invoice-address form: loading the scheme and saving the filled fields go through
 * userExecutor via the FormsPresenter hooks. Entering a VAT number starts a company-data lookup.
 * The lookup runs from onVatNumberProvided through execute to onCompanyDataSuccess or onError. On
 * success, prefillForm writes the result into the fields held in formField and the view redraws
 * them. Prefilling changes initialValue on whatever scheme formField holds at that moment.
 */
package pl.cysator.answer.ui.screens.address.invoice

import io.reactivex.Single
import pl.cysator.answer.common.forms.FormsPresenter
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormFieldPostalCode
import pl.cysator.answer.communication.internal.model.forms.FormFieldSimpleText
import pl.cysator.answer.communication.internal.model.forms.FormFieldVatNumber
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.domain.user.UserExecutor

class InvoiceAddressPresenter(val userExecutor: UserExecutor) :
    FormsPresenter<InvoiceAddressMvp.InvoiceAddressView>(), InvoiceAddressMvp.InvoiceAddressPresenter {

    private var vatNumber: String? = null

    override fun getCitiesByPostalCodeRequest(postalCode: String): Single<List<String>> {
        return Single.just(emptyList())
    }

    override fun getFormSchemeRequest(): Single<FormScheme> = userExecutor.getUserInvoiceScheme()

    override fun getSaveFormRequest(fields: FormFieldInputsContainer): Single<SuccessMessage> =
        userExecutor.saveUserInvoice(fields)

    /**
     * The base implementation runs first; afterwards, the initial value of the first VAT field in
     * the scheme, if there is one, is kept.
     */
    override fun onFormSchemeLoaded(formScheme: FormScheme) {
        super.onFormSchemeLoaded(formScheme)
        formScheme.formFields.filterIsInstance<FormFieldVatNumber>().firstOrNull()?.let { vatNumber = it.initialValue }
    }

    override fun onVatNumberProvided(vatNumber: String) {
        // Input whose length is not exactly 10 characters is ignored; for example, a 9-character
        // entry returns here and sends no request.
        if (vatNumber.length != 10) return
        this.vatNumber = vatNumber
        // The loading indicator is shown only to an attached view, but the request below is
        // started either way.
        if (isViewAttached) {
            view.showLoading()
        }
        execute(userExecutor.getUserCompanyData(vatNumber), this::onCompanyDataSuccess, this::onError)
    }

    /**
     * Prefilling happens even when no view is attached, so a view that attaches later can still
     * get the filled values from formField.
     */
    private fun onCompanyDataSuccess(userInvoiceData: UserInvoiceData) {
        prefillForm(userInvoiceData)
        if (isViewAttached) {
            view.hideLoading()
            // The same scheme object that prefillForm just changed is passed to the view, so the
            // rebuilt fields show the fetched values.
            view.showFormFields(formField)
        }
    }

    /**
     * Each field is matched by both its type and its exact id, and only the first match is filled.
     * A field that is missing or has a different type is skipped silently by the safe call and
     * keeps its old value.
     */
    private fun prefillForm(userInvoiceData: UserInvoiceData) {
        formField.formFields.filterIsInstance<FormFieldVatNumber>().firstOrNull { it.id == "vatNumber." }?.initialValue = userInvoiceData.vatNumber
        formField.formFields.filterIsInstance<FormFieldSimpleText>().firstOrNull { it.id == "company." }?.initialValue = userInvoiceData.company
        formField.formFields.filterIsInstance<FormFieldSimpleText>().firstOrNull { it.id == "street." }?.initialValue = userInvoiceData.street
        formField.formFields.filterIsInstance<FormFieldSimpleText>().firstOrNull { it.id == "houseNumber." }?.initialValue = userInvoiceData.houseNumber
        formField.formFields.filterIsInstance<FormFieldSimpleText>().firstOrNull { it.id == "apartmentNumber." }?.initialValue = userInvoiceData.apartmentNumber
        formField.formFields.filterIsInstance<FormFieldPostalCode>().firstOrNull { it.id == "postalCode." }?.initialValue = userInvoiceData.postalCode
        formField.formFields.filterIsInstance<FormFieldSimpleText>().firstOrNull { it.id == "city." }?.initialValue = userInvoiceData.city
        formField.formFields.filterIsInstance<FormFieldSimpleText>().firstOrNull { it.id == "region." }?.initialValue = userInvoiceData.region
    }

    companion object {
    }
}
