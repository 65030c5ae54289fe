/*
 * Declares what a gift card screen shows: the card input, the added cards, the amount left to pay
 * and an invalid-number error.
 */
package pl.cysator.answer.ui.screens.checkout.giftcards

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.GiftCard

interface GiftCardsView : MvpView {

    fun showGiftCardInput(isVisible: Boolean)

    /**
     * True when the gift cards cover the whole amount to pay.
     */
    fun showAmountPaymentInfo(hasPaidAmount: Boolean)

    fun showAddedGiftCards(giftCards: List<GiftCard>)

    fun clearGiftCardInput()

    fun showAmountToPay(amountToPay: Double)

    fun showGiftCardNumberError()

    /**
     * Ends the screen and hands back the chosen cards.
     */
    fun closeWithProvidedGiftCards(giftCards: List<GiftCard>)
}
