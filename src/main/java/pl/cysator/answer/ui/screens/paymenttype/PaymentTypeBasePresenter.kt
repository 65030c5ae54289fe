/*
 * Presenter contract for payment type screens, taking the chosen payment method to save, possibly
 * null.
 */
package pl.cysator.answer.ui.screens.paymenttype

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.PaymentMethod

interface PaymentTypeBasePresenter : MvpPresenter<PaymentTypeBaseView> {

    fun onSavePaymentMethod(method: PaymentMethod?)
}
