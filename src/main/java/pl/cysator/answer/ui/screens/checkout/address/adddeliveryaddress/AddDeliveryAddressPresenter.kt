/*
 * Supplies the three network requests the shared forms presenter drives for the delivery address
 * form. These are fetching the form scheme, saving the filled fields and looking up cities for a
 * postal code. Each one passes straight through to CheckoutExecutor and returns its Single
 * unchanged, so scheduling, subscription and error handling stay with the caller.
 */
package pl.cysator.answer.ui.screens.checkout.address.adddeliveryaddress

import io.reactivex.Single
import pl.cysator.answer.common.forms.FormsPresenter
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.domain.checkout.CheckoutExecutor

/**
 * Add checkout delivery address presenter class
 */
internal class AddDeliveryAddressPresenter(val checkoutExecutor: CheckoutExecutor) :
    FormsPresenter<AddDeliveryAddressMvp.AddDeliveryAddressView>(), AddDeliveryAddressMvp.AddDeliveryAddressPresenter {

    override fun getFormSchemeRequest(): Single<FormScheme> = checkoutExecutor.getCheckoutDeliveryAddressScheme()

    override fun getSaveFormRequest(fields: FormFieldInputsContainer): Single<SuccessMessage> {
        return checkoutExecutor.saveCheckoutDeliveryAddress(fields)
    }

    /**
     * The postal code is passed on as given, with no trimming or validation here.
     */
    override fun getCitiesByPostalCodeRequest(postalCode: String): Single<List<String>> {
        return checkoutExecutor.getCitiesForPostalCode(postalCode)
    }
}
