/*
 * Invoice-address contract: a FormsMvp form whose presenter, unlike the add and edit ones, also
 * takes the VAT number.
 */
package pl.cysator.answer.ui.screens.address.invoice

import pl.cysator.answer.common.forms.FormsMvp

interface InvoiceAddressMvp {

    interface InvoiceAddressView : FormsMvp.FormsView

    interface InvoiceAddressPresenter : FormsMvp.FormsPresenter<InvoiceAddressView> {

        /**
         * Receives the VAT number typed into the form, debounced by the screen.
         */
        fun onVatNumberProvided(vatNumber: String)
    }
}
