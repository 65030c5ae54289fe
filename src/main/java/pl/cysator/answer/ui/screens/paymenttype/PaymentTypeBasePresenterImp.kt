/*
 * Shared save flow for payment type presenters: a non-null method shows loading and runs the
 * subclass's Completable, whose completion hides loading and closes the view with success, while
 * errors go to onError.
 */
package pl.cysator.answer.ui.screens.paymenttype

import io.reactivex.Completable
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.PaymentMethod

abstract class PaymentTypeBasePresenterImp : MvpPresenterImp<PaymentTypeBaseView>(),
    PaymentTypeBasePresenter {

    abstract fun getSaveMethod(paymentMethod: PaymentMethod): Completable

    private fun onPaymentMethodSaved() {
        view?.hideLoading()
        view?.closeWithSuccess()
    }

    override fun onSavePaymentMethod(method: PaymentMethod?) {
        // No selection means no request and no loading shown.
        method ?: return
        view?.showLoading()
        method?.run {
            execute(
                getSaveMethod(method),
                ::onPaymentMethodSaved,
                ::onError
            )
        }
    }
}
