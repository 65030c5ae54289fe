/*
 * View contract for payment type screens: show the methods with the preselected one, and close
 * after saving.
 */
package pl.cysator.answer.ui.screens.paymenttype

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.PaymentMethod

interface PaymentTypeBaseView : MvpView {

    fun showPaymentMethods(methods: List<PaymentMethod>, selectedMethod: PaymentMethod?)

    fun closeWithSuccess()
}
