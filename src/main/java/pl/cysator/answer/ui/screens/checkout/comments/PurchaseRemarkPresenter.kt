/*
 * A presenter that supplies the network requests for the purchase remark form to the shared
 * FormsPresenter logic. The form scheme comes from the checkout executor, and saved field inputs
 * go back through it.
 */
package pl.cysator.answer.ui.screens.checkout.comments

import io.reactivex.Single
import pl.cysator.answer.common.forms.FormsPresenter
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class PurchaseRemarkPresenter(
    private val checkoutExecutor: CheckoutExecutor,
) : FormsPresenter<PurchaseRemarkMvp.PurchaseRemarkView>(),
    PurchaseRemarkMvp.PurchaseRemarkPresenter {

    override fun getCitiesByPostalCodeRequest(postalCode: String): Single<List<String>> {
        // Completes at once with no cities, so a postal code never fills in a city list on this
        // form.
        return Single.just(emptyList<String>())
    }

    override fun getFormSchemeRequest(): Single<FormScheme> {
        return checkoutExecutor.getCheckoutPurchaseRemarkScheme()
    }

    override fun getSaveFormRequest(fields: FormFieldInputsContainer): Single<SuccessMessage> {
        return checkoutExecutor.saveCheckoutPurchaseRemark(fields)
    }
}
