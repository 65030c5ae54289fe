/*
 * Lists the events the payment-method view forwards to its presenter: choosing a method, adding,
 * toggling, receiving and removing gift cards, and saving.
 */
package pl.cysator.answer.ui.screens.checkout.paymentmethod

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.internal.model.PaymentMethod

interface CheckoutPaymentMethodPresenter : MvpPresenter<CheckoutPaymentMethodView> {

    fun onAddNewGiftCardClick()

    fun onGiftCardCheckedChange(isChecked: Boolean)

    /**
     * The fragment passes an empty list when the result has no cards.
     */
    fun onGiftCardsAdded(giftCards: ArrayList<GiftCard>)

    fun onPaymentMethodSelected(method: PaymentMethod)

    fun onRemoveGiftCardClick(giftCardNumber: String)

    fun onSaveButtonClick()
}
