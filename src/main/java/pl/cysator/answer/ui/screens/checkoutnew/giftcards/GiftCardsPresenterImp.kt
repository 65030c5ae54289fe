/*
 * Keeps the gift cards applied at checkout and the total to pay, and redraws the view after each
 * change. Cards come in through withInitialGiftCards, or after the executor validates a number
 * with a recaptcha token. Removal filters the cards by number. Each refresh first sends the cards
 * and amount to the executor, then updates the view only if one is attached.
 */
package pl.cysator.answer.ui.screens.checkoutnew.giftcards

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class GiftCardsPresenterImp(
    val checkoutExecutor: CheckoutExecutor
) : MvpPresenterImp<GiftCardsView>(), GiftCardsPresenter {

    private var giftCards: List<GiftCard> = listOf()
    private var amountToPay: Double = 0.0

    override fun onGiftCardProvided(giftCardNumber: String, recaptchaToken: String) {
        checkoutExecutor.validateGiftCard(giftCardNumber, recaptchaToken)
            .execute(::onGiftCardValidationSuccess, ::onGiftCardValidationError)
    }

    override fun onRemoveGiftCardClick(giftCardNumber: String) {
        giftCards = giftCards.filterNot { giftCard -> giftCard.giftCardNumber == giftCardNumber }
        refreshView()
    }

    override fun withInitialGiftCards(amountToPay: Double, giftCards: List<GiftCard>) {
        this.amountToPay = amountToPay
        this.giftCards = giftCards
        refreshView()
    }

    override fun onConfirmGiftCardsClick() {
        if (isViewAttached) {
            view.closeWithProvidedGiftCards(giftCards)
        }
    }

    private fun onGiftCardValidationSuccess(validatedGiftCard: GiftCard) {
        val cardWithSameNumber =
            giftCards.find { card -> card.giftCardNumber == validatedGiftCard.giftCardNumber }
        // A card whose number is already listed is not added again, but the refresh still runs and
        // clears the input.
        if (cardWithSameNumber == null) {
            giftCards = giftCards.plus(validatedGiftCard)
        }
        refreshView()
    }

    /**
     * The base handler gets the error first; the field error shows only if a view is attached.
     */
    private fun onGiftCardValidationError(throwable: Throwable) {
        onError(throwable)
        if (isViewAttached) {
            view.showGiftCardNumberError()
        }
    }

    /**
     * The executor is updated even when no view is attached.
     */
    private fun refreshView() {
        checkoutExecutor.setupCurrentGiftCardsUsedValues(giftCards, amountToPay)
        if (isViewAttached) {
            view.showAddedGiftCards(giftCards)
            view.clearGiftCardInput()
            view.showAmountToPay(calculateAmountLeft())
            // Both show only while money is left: with 100.0 to pay and cards worth 60.0 and 50.0,
            // the amount left is 0.0 and both are hidden.
            view.showAmountLeftPaymentInfo(calculateAmountLeft() > 0)
            view.showGiftCardInput(calculateAmountLeft() > 0)
            view.enableConfirmButton(giftCards.isNotEmpty())
        }
    }

    // Remaining amount after applying the gift cards, never below zero
    private fun calculateAmountLeft(): Double = (amountToPay - giftCards.sumOf { it.valueLeft })
        .let { if (it > .0) it else .0 }
}
