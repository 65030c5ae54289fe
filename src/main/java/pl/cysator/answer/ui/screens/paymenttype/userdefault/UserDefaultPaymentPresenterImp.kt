/*
 * Presenter for choosing the user's default payment method. When the view attaches it shows
 * loading, fetches the user's methods through UserExecutor, caches the result and passes the list
 * and the currently selected method to the view. Saving turns the chosen method into a save call
 * with its id.
 */
package pl.cysator.answer.ui.screens.paymenttype.userdefault

import io.reactivex.Completable
import io.reactivex.functions.Consumer
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.internal.model.UserPaymentMethods
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.paymenttype.PaymentTypeBasePresenterImp
import pl.cysator.answer.ui.screens.paymenttype.PaymentTypeBaseView

class UserDefaultPaymentPresenterImp(
        val userExecutor: UserExecutor
) : PaymentTypeBasePresenterImp() {

    private var paymentMethods: UserPaymentMethods? = null

    private fun onPaymentMethodsRequestSuccess(result: UserPaymentMethods) {
        paymentMethods = result
        view?.showPaymentMethods(result.methods, result.selectedMethod)
        (view as PaymentTypeBaseView?)?.hideLoading()
    }

    private fun loadPaymentMethods() {
        (view as PaymentTypeBaseView?)?.showLoading()
        // execute sends the result to onPaymentMethodsRequestSuccess and failures to onError, so
        // loading is hidden here only on success.
        execute(
                userExecutor.getUserPaymentMethods(),
                Consumer(this::onPaymentMethodsRequestSuccess),
                Consumer(this::onError)
        )
    }

    override fun getSaveMethod(paymentMethod: PaymentMethod): Completable = userExecutor.saveUserDefaultPaymentMethod(paymentMethod.id)

    override fun onViewAttached() {
        super.onViewAttached()
        loadPaymentMethods()
    }
}
