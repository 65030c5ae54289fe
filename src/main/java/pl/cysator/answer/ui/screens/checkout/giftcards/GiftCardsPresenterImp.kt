/*
 * Tracks gift cards applied to a checkout against the amount due and mirrors them to the view.
 * withInitialGiftCards sets the total and starting cards; an entered number is cleaned, checked
 * for duplicates and validated through CheckoutExecutor with a recaptcha token before it is added.
 * Every change to the list ends in refreshView, and confirming returns the list through the view.
 */
package pl.cysator.answer.ui.screens.checkout.giftcards

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class GiftCardsPresenterImp(
    val checkoutExecutor: CheckoutExecutor,
    val messagesProvider: AnswearMessagesProvider
) : MvpPresenterImp<GiftCardsView>(), GiftCardsPresenter {

    private var amountToPay = 0.0
    private var giftCards = emptyList<GiftCard>()

    /**
     * Stores the cards and total in the executor before touching the view, so that state is kept
     * even when no view is attached.
     */
    private fun refreshView() {
        checkoutExecutor.setupCurrentGiftCardsUsedValues(giftCards, amountToPay)
        if (isViewAttached) {
            view.showAddedGiftCards(giftCards)
            view.clearGiftCardInput()
            view.showAmountToPay(calculateRemainingAmount())
            view.showAmountPaymentInfo(calculateRemainingAmount() == 0.0)
            view.showGiftCardInput(calculateRemainingAmount() > 0)
        }
    }

    /**
     * Subtracts the cards' summed valueLeft and floors the result at zero: 100.0 due with 30.0 and
     * 50.0 left gives 20.0, while 80.0 and 50.0 give 0.0.
     */
    private fun calculateRemainingAmount(): Double {
        return amountToPay
            .minus(giftCards.sumOf { it.valueLeft })
            .takeIf { it > 0 } ?: 0.0
    }

    private fun handleValidationError(error: Throwable) {
        onError(error)
        if (isViewAttached) {
            view.showGiftCardNumberError()
        }
    }

    private fun addValidatedGiftCard(validatedGiftCard: GiftCard) {

        // Checked again with the number the validation returns; a duplicate is dropped, but
        // loading still ends and the view redraws.
        var validatedGiftCardRepeated =
            giftCards.find { it.giftCardNumber.equals(validatedGiftCard.giftCardNumber, true) }

        if (validatedGiftCardRepeated == null) {
            giftCards = giftCards + validatedGiftCard
        }

        if (isViewAttached) {
            view.hideLoading()
        }
        refreshView()

    }

    override fun onConfirmGiftCardsClick() {
        if (isViewAttached) {
            view.closeWithProvidedGiftCards(giftCards)
        }
    }

    override fun onGiftCardProvided(giftCardNumber: String, recaptchaToken: String) {
        // Removes every non-word character, so "AB-12 34" becomes "AB1234" for the
        // case-insensitive duplicate check.
        val parsedGiftCardNumber = giftCardNumber.replace("[^\\w]".toRegex(), "")

        var giftCardRepeated =
            giftCards.find{ it.giftCardNumber.equals(parsedGiftCardNumber, true) }

        if(giftCardRepeated == null) {
            if (isViewAttached) {
                view.showLoading()
            }

            execute(
                single = checkoutExecutor.validateGiftCard(giftCardNumber, recaptchaToken),
                reaction = ::addValidatedGiftCard,
                onError = ::handleValidationError
            )
        } else{
            view.showAlertView(messagesProvider.getActionMessage("GIFTCARD_CARDALREADYADDED_MESSAGE"), false)
        }
    }

    override fun onRemoveGiftCardClick(giftCardNumber: String) {
        giftCards = giftCards.filter { it.giftCardNumber != giftCardNumber }
        refreshView()
    }

    override fun withInitialGiftCards(amountToPay: Double, giftCards: List<GiftCard>) {
        this.amountToPay = amountToPay
        this.giftCards = giftCards
        refreshView()
    }
}
