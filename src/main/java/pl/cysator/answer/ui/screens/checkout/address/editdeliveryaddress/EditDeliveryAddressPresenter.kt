/*
 * Supplies the requests a generic form presenter needs for the delivery address form, each
 * delegated to CheckoutExecutor as a Single: the form scheme, the city lookup by postal code and
 * the save. The id fixed at construction decides which save call is used.
 */
package pl.cysator.answer.ui.screens.checkout.address.editdeliveryaddress

import io.reactivex.Single
import pl.cysator.answer.common.forms.FormsPresenter
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class EditDeliveryAddressPresenter(
        val checkoutExecutor: CheckoutExecutor,
        val id: Long?
) : FormsPresenter<EditDeliveryAddressMvp.EditDeliveryAddressView>(), EditDeliveryAddressMvp.EditDeliveryAddressPresenter {

    /**
     * Returns the executor's Single unchanged, so nothing runs until a caller subscribes.
     */
    override fun getCitiesByPostalCodeRequest(postalCode: String): Single<List<String>> {
        return checkoutExecutor.getCitiesForPostalCode(postalCode)
    }

    override fun getFormSchemeRequest(): Single<FormScheme> {
        return checkoutExecutor.getCheckoutDeliveryAddressScheme()
    }

    // An existing address is edited, otherwise a new one is saved
    override fun getSaveFormRequest(fields: FormFieldInputsContainer): Single<SuccessMessage> {
        // For example, id 42 calls editCheckoutDeliveryAddress(42, fields), while null calls
        // saveCheckoutDeliveryAddress(fields).
        return if (id != null) checkoutExecutor.editCheckoutDeliveryAddress(id, fields)
        else checkoutExecutor.saveCheckoutDeliveryAddress(fields)
    }
}
