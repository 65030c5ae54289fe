/*
 * Declares the billing address form. The presenter is given the starting document type and which
 * types are enabled, and it reacts to type switches, VAT numbers and saving. The view shows the
 * form fields, errors, the type selector and the additional invoice info.
 */
package pl.cysator.answer.ui.screens.checkout.address.billingaddress

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.ui.screens.checkout.address.model.BillingAddressType

interface BillingAddressMvp {

    interface BillingAddressView : MvpView {

        fun showFormFields(fields: FormScheme)

        fun showFormErrors(throwable: Throwable)

        fun updateBillingAddressType(billingAddressType: BillingAddressType)

        fun setBillingAddressTypesGroupVisible(visible: Boolean)

        fun setAdditionalInvoiceInfoVisible(visible: Boolean)

        /**
         * The message is shown as the screen closes after a successful save.
         */
        fun closeWithSuccessMessage(message: String)
    }

    interface BillingAddressPresenter : MvpPresenter<BillingAddressView> {

        /**
         * The requested type is kept only when both document types are enabled.
         */
        fun initWithBillingAddressType(
            billingAddressType: BillingAddressType,
            isInvoiceEnabled: Boolean,
            isSalesDocumentEnabled: Boolean,
            areDiscountsOnInvoiceDisabled: Boolean
        )

        /**
         * fields are the inputs typed so far for the type being left.
         */
        fun onBillingAddressTypeChanged(billingAddressType: BillingAddressType, fields: FormFieldInputsContainer)

        fun onVatNumberProvided(vatNumber: String)

        /**
         * Receives all current field inputs of the type being shown.
         */
        fun onSaveFormClick(fields: FormFieldInputsContainer)
    }
}
