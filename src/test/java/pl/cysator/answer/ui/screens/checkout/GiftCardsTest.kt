/*
 * Runs the gift card presenter with three doubles: a strict executor whose validations are queued
 * in order, a strict messages double that returns "message" plus the key it is asked for, and a
 * recording view. One test walks through adding a card, rejecting a repeat and a bad number,
 * removing the card and confirming.
 */
package pl.cysator.answer.ui.screens.checkout

import android.app.Application
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkout.giftcards.GiftCardsPresenterImp
import pl.cysator.answer.ui.screens.checkout.giftcards.GiftCardsView

/**
 * Gift card numbers are validated once each, and the amount left to pay never drops below zero.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftCardsTest {

    @get:Rule
    val schedulers = ImmediateSchedulers()

    @Test
    fun aValidatedCardPaysUpToTheAmountAndTheSameNumberIsNotSentTwice() {
        val calls = Calls()
        // Each validation request takes the next answer: first a card with 150 left, then a
        // failure.
        val validated = mutableListOf<Single<GiftCard>>(
            Single.just(GiftCard("12345678", valueLeft = 150.0)),
            Single.error(IllegalArgumentException("card expired"))
        )
        val executor = double<CheckoutExecutor>(calls, strict = true, mapOf(
            "validateGiftCard" to { _ -> validated.removeAt(0) },
            "setupCurrentGiftCardsUsedValues" to { _ -> null }
        ))
        val messages = double<AnswearMessagesProvider>(calls, strict = true, mapOf(
            "getActionMessage" to { args -> "message ${args[0]}" }
        ))
        val presenter = GiftCardsPresenterImp(executor, messages)
        presenter.attachView(double<GiftCardsView>(calls, strict = false))
        // 100 is owed and no cards are applied yet.
        presenter.withInitialGiftCards(100.0, emptyList())
        assertEquals(listOf<Any?>(100.0), calls.last("showAmountToPay"))

        presenter.onGiftCardProvided("1234-5678", "captcha")
        // The number is sent as typed, dash included, together with the captcha.
        assertEquals(listOf<Any?>("1234-5678", "captcha"), calls.last("validateGiftCard"))
        // The card's 150 exceeds the 100 owed, so the amount shown is 0.0 and not -50.
        assertEquals(listOf<Any?>(0.0), calls.last("showAmountToPay"))
        assertEquals(listOf<Any?>(true), calls.last("showAmountPaymentInfo"))
        assertEquals(listOf<Any?>(false), calls.last("showGiftCardInput"))

        // The same number written another way is caught before any request.
        presenter.onGiftCardProvided("1234 5678", "captcha")
        // Still one request, so the failing answer left in the queue has not been used.
        assertEquals(1, calls.named("validateGiftCard").size)
        assertEquals(listOf<Any?>("message GIFTCARD_CARDALREADYADDED_MESSAGE", false), calls.last("showAlertView"))

        // The test checks only that a number error is shown, not whether a request was made.
        presenter.onGiftCardProvided("9999", "captcha")
        assertTrue(calls.has("showGiftCardNumberError"))

        presenter.onRemoveGiftCardClick("12345678")
        // Removing the card brings the amount back to the full 100.
        assertEquals(listOf<Any?>(100.0), calls.last("showAmountToPay"))
        presenter.onConfirmGiftCardsClick()
        assertEquals(listOf<Any?>(emptyList<GiftCard>()), calls.last("closeWithProvidedGiftCards"))
    }
}
