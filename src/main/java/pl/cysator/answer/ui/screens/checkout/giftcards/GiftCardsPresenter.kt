/*
 * Declares the gift card screen presenter contract: seed it with an amount and cards, add a card
 * with a reCAPTCHA token, remove one, confirm.
 */
package pl.cysator.answer.ui.screens.checkout.giftcards

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.GiftCard

interface GiftCardsPresenter : MvpPresenter<GiftCardsView> {
    fun withInitialGiftCards(amountToPay: Double, giftCards: List<GiftCard>)
    fun onGiftCardProvided(giftCardNumber: String, recaptchaToken: String)
    fun onRemoveGiftCardClick(giftCardNumber: String)
    fun onConfirmGiftCardsClick()
}
