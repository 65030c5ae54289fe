/*
 * Screen contract driven by the payment-method presenter. It renders the basic methods and the
 * gift-card section, toggles method and save-button enablement, shows the loader, opens gift-card
 * management with the amount to pay, and reports a successful save.
 */
package pl.cysator.answer.ui.screens.checkout.paymentmethod

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.internal.model.PaymentMethod

interface CheckoutPaymentMethodView : MvpView {

    fun showBasicPaymentMethods(methods: List<PaymentMethod>, selectedMethod: PaymentMethod?)

    fun showGiftCardMethod(isSelected: Boolean, giftCards: List<GiftCard>)

    fun enablePaymentMethods(isEnabled: Boolean)

    fun setSaveButtonEnabled(enabled: Boolean)

    fun onSaveSuccess()

    fun showManageGiftCardsView(amountToPay: Double, giftCards: List<GiftCard>)

    fun setLoaderVisible(visible: Boolean)

}
