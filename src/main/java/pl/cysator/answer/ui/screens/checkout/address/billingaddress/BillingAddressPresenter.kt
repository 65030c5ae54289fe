/*
 * Drives the checkout billing-address form, which can be either an invoice form or a
 * sales-document form, each described by a FormScheme fetched through CheckoutExecutor.
 * initWithBillingAddressType uses the two enable flags to decide which schemes to load. The load
 * callbacks cache the schemes and push the matching one to the view. When the type is switched,
 * typed values are written back into the cached scheme fields as initial values, and a
 * 10-character VAT number triggers a company-data lookup that fills the invoice scheme before it
 * is redrawn. Saving posts the inputs to the endpoint for the current type, and every request
 * failure ends in onError.
 */
package pl.cysator.answer.ui.screens.checkout.address.billingaddress

import io.reactivex.functions.BiFunction
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.internal.model.forms.FormFieldEntity
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormFieldPostalCode
import pl.cysator.answer.communication.internal.model.forms.FormFieldSimpleText
import pl.cysator.answer.communication.internal.model.forms.FormFieldVatNumber
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.checkout.address.model.BillingAddressType

class BillingAddressPresenter(
	val checkoutExecutor: CheckoutExecutor,
	val userExecutor: UserExecutor
) : MvpPresenterImp<BillingAddressMvp.BillingAddressView>(), BillingAddressMvp.BillingAddressPresenter {

	companion object {
		/**
		 * These keys must match both FormFieldEntity ids and FormFieldInputsContainer input keys
		 * exactly, trailing dot included, because lookups compare them with plain equality.
		 */
		private const val VAT_FIELD_ID = "vatNumber."

		private const val POSTAL_CODE_FIELD_ID = "postalCode."

		private const val APARTMENT_NUMBER_FIELD_ID = "apartmentNumber."

		private const val STREET_FIELD_ID = "street."

		private const val COMPANY_FIELD_ID = "company."

		private const val SURNAME_FIELD_ID = "surname."

		private const val FIRST_NAME_FIELD_ID = "firstName."

		private const val HOUSE_NUMBER_FIELD_ID = "houseNumber."

		private const val CITY_FIELD_ID = "city."

		private const val REGION_FIELD_ID = "region."
	}

	/**
	 * Each scheme is null until its load callback runs. The schemes also carry the user's last
	 * values as field initial values, so they are changed in place.
	 */
	private var invoiceFormScheme: FormScheme? = null

	private var salesDocumentFormScheme: FormScheme? = null

	/**
	 * Used only to set the visibility of the additional invoice info after both schemes load.
	 */
	private var areDiscountsOnInvoiceDisabled: Boolean = false

	/**
	 * Chooses which scheme is shown, filled and saved.
	 */
	private var billingAddressType: BillingAddressType = BillingAddressType.INVOICE

	override fun initWithBillingAddressType(
		billingAddressType: BillingAddressType,
		isInvoiceEnabled: Boolean,
		isSalesDocumentEnabled: Boolean,
		areDiscountsOnInvoiceDisabled: Boolean
	) {
		// With both flags set, the caller's type is kept and the user can switch. With one flag,
		// the type is forced to match it. With neither flag, no scheme is loaded and the type
		// stays as it was.
		when {
			isInvoiceEnabled && isSalesDocumentEnabled -> {
				this.billingAddressType = billingAddressType
				loadBillingAddressSchemes()
			}
			isInvoiceEnabled -> {
				this.billingAddressType = BillingAddressType.INVOICE
				loadInvoiceScheme()
			}
			isSalesDocumentEnabled -> {
				this.billingAddressType = BillingAddressType.SALES_DOCUMENT
				loadSalesDocumentScheme()
			}
		}
		this.areDiscountsOnInvoiceDisabled = areDiscountsOnInvoiceDisabled
	}

	internal fun onBillingAddressSchemasLoaded(result: Pair<FormScheme, FormScheme>) {
		val invoiceScheme = result.first
		val salesDocumentScheme = result.second
		// Only the current type's scheme is shown, but both are cached so a later type switch
		// needs no new request.
		val formScheme = when (billingAddressType) {
			BillingAddressType.INVOICE -> invoiceScheme
			BillingAddressType.SALES_DOCUMENT -> salesDocumentScheme
		}
		this@BillingAddressPresenter.invoiceFormScheme = invoiceScheme
		this@BillingAddressPresenter.salesDocumentFormScheme = salesDocumentScheme
		if (isViewAttached) {
			view.showFormFields(formScheme)
			view.updateBillingAddressType(billingAddressType)
			view.setBillingAddressTypesGroupVisible(true)
			view.setAdditionalInvoiceInfoVisible(areDiscountsOnInvoiceDisabled)
		}
	}

	override fun onBillingAddressTypeChanged(
		billingAddressType: BillingAddressType,
		fields: FormFieldInputsContainer
	) {
		// Inputs are applied while billingAddressType still names the old type, so typed values
		// land in the scheme being edited and reappear when switching back.
		applyFormInputs(fields)
		this.billingAddressType = billingAddressType
		if (isViewAttached) {
			// The !! inside assumes both schemes are cached, and only the joint load caches both.
			showFormFieldsForCurrentType()
		}
	}

	override fun onVatNumberProvided(vatNumber: String) {
		// Company data is looked up only once the VAT number has exactly 10 characters
		if (vatNumber.length != 10) {
			return
		}
		if (isViewAttached) {
			view.showLoading()
		}
		execute(
			userExecutor.getUserCompanyData(vatNumber),
			::onCompanyDataSuccess,
			::onError
		)
	}

	private fun loadInvoiceScheme() {
		execute(
			checkoutExecutor.getCheckoutInvoiceScheme(),
			::onInvoiceFormSchemeLoaded,
			::onError
		)
	}

	private fun loadSalesDocumentScheme() {
		execute(
			checkoutExecutor.getCheckoutSalesDocumentScheme(),
			::onSalesDocumentFormSchemeLoaded,
			::onError
		)
	}

	private fun loadBillingAddressSchemes() {
		if (isViewAttached) {
			// The type selector stays hidden until both schemes have arrived.
			view.setBillingAddressTypesGroupVisible(false)
		}
		// zipWith waits for both requests and emits one Pair. An error from either request goes to
		// onError and leaves both fields unset.
		execute(
			checkoutExecutor.getCheckoutInvoiceScheme().zipWith(
				checkoutExecutor.getCheckoutSalesDocumentScheme(),
				BiFunction { invoice: FormScheme, salesDocument: FormScheme ->
					Pair(
						invoice,
						salesDocument
					)
				}
			),
			::onBillingAddressSchemasLoaded,
			::onError
		)
	}

	private fun applyFormInputs(fields: FormFieldInputsContainer) {
		when (billingAddressType) {
			BillingAddressType.INVOICE -> applyInvoiceInputs(fields)
			BillingAddressType.SALES_DOCUMENT -> applySalesDocumentInputs(fields)
		}
	}

	internal fun onInvoiceFormSchemeLoaded(formScheme: FormScheme) {
		invoiceFormScheme = formScheme
		if (isViewAttached) {
			view.showFormFields(formScheme)
			// Only one type is available here, so the selector is hidden.
			view.setBillingAddressTypesGroupVisible(false)
		}
	}

	internal fun onSalesDocumentFormSchemeLoaded(formScheme: FormScheme) {
		salesDocumentFormScheme = formScheme
		if (isViewAttached) {
			view.showFormFields(formScheme)
			view.setBillingAddressTypesGroupVisible(false)
		}
	}

	internal fun onCompanyDataSuccess(userInvoiceData: UserInvoiceData) {
		// Filling comes before the redraw so the shown form picks up the new initial values.
		fillInvoiceFormFromUserData(userInvoiceData)
		if (isViewAttached) {
			view.hideLoading()
			// Requires invoiceFormScheme to be set, which every invoice scheme load does.
			view.showFormFields(invoiceFormScheme!!)
		}
	}

	private fun showFormFieldsForCurrentType() {
		val formScheme = when (billingAddressType) {
			BillingAddressType.INVOICE -> invoiceFormScheme!!
			BillingAddressType.SALES_DOCUMENT -> salesDocumentFormScheme!!
		}
		// There is no isViewAttached check in this method, so callers must do it first.
		view.showFormFields(formScheme)
	}

	override fun onSaveFormClick(fields: FormFieldInputsContainer) {
		if (isViewAttached) {
			view.showLoading()
		}
		// Inputs are sent as given; the cached scheme is not updated on save.
		val observable = when (billingAddressType) {
			BillingAddressType.INVOICE -> checkoutExecutor.saveCheckoutInvoice(fields)
			BillingAddressType.SALES_DOCUMENT -> checkoutExecutor.saveCheckoutSalesDocument(fields)
		}
		execute(
			observable,
			::onSaveFormSuccess,
			::onError
		)
	}

	internal fun onSaveFormSuccess(message: SuccessMessage) {
		if (isViewAttached) {
			view.hideLoading()
			view.closeWithSuccessMessage(message.message)
		}
	}

	/**
	 * Shared failure path for scheme loads, the company lookup and saves. It hides loading even
	 * when no loading was shown.
	 */
	override fun onError(throwable: Throwable) {
		if (isViewAttached) {
			view.hideLoading()
			view.showFormErrors(throwable)
		}
	}

	private fun applyInvoiceInputs(fields: FormFieldInputsContainer) {
		fields.formFieldsInput.forEach { input ->
			val value = input.input as? String ?: return@forEach
			val field = invoiceFormScheme!!.formFields.firstOrNull { it.id == input.key }
			applyInputValue(value, input.key, field)
		}
	}

	private fun applySalesDocumentInputs(fields: FormFieldInputsContainer) {
		fields.formFieldsInput.forEach { input ->
			val value = input.input as? String ?: return@forEach
			val field = salesDocumentFormScheme!!.formFields.firstOrNull { it.id == input.key }
			applyInputValue(value, input.key, field)
		}
	}

	private fun applyInputValue(inputValue: String, inputId: String, formFieldEntity: FormFieldEntity?) {
		// The safe cast also works as a type check. For example, key "street." on a
		// FormFieldSimpleText gets its initialValue set, while the same key on another entity
		// type, or any unlisted key, is dropped.
		val field = when (inputId) {
			VAT_FIELD_ID -> (formFieldEntity as? FormFieldVatNumber)
			STREET_FIELD_ID -> (formFieldEntity as? FormFieldSimpleText)
			HOUSE_NUMBER_FIELD_ID -> (formFieldEntity as? FormFieldSimpleText)
			POSTAL_CODE_FIELD_ID -> (formFieldEntity as? FormFieldPostalCode)
			COMPANY_FIELD_ID -> (formFieldEntity as? FormFieldSimpleText)
			APARTMENT_NUMBER_FIELD_ID -> (formFieldEntity as? FormFieldSimpleText)
			FIRST_NAME_FIELD_ID -> (formFieldEntity as? FormFieldSimpleText)
			SURNAME_FIELD_ID -> (formFieldEntity as? FormFieldSimpleText)
			CITY_FIELD_ID -> (formFieldEntity as? FormFieldSimpleText)
			REGION_FIELD_ID -> (formFieldEntity as? FormFieldSimpleText)
			else -> null
		}
		if (field != null)
			field.initialValue = inputValue
	}

	private fun fillInvoiceFormFromUserData(userInvoiceData: UserInvoiceData) {
		// First name and surname are not mapped here, and null data values are skipped, so those
		// fields keep their current initial values.
		invoiceFormScheme!!.formFields.forEach { field ->
			val value = when (field.id) {
				VAT_FIELD_ID -> userInvoiceData.vatNumber
				STREET_FIELD_ID -> userInvoiceData.street
				HOUSE_NUMBER_FIELD_ID -> userInvoiceData.houseNumber
				POSTAL_CODE_FIELD_ID -> userInvoiceData.postalCode
				COMPANY_FIELD_ID -> userInvoiceData.company
				APARTMENT_NUMBER_FIELD_ID -> userInvoiceData.apartmentNumber
				CITY_FIELD_ID -> userInvoiceData.city
				REGION_FIELD_ID -> userInvoiceData.region
				else -> null
			} ?: return@forEach
			applyInputValue(value, field.id, field)
		}
	}
}
