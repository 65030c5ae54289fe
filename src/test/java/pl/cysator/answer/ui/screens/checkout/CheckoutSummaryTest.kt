/*
 * Tests the summary presenter against a strict executor that returns fixed summary details and a
 * fixed order response, with the real FormSchemeValidator checking the agreements. Each test
 * attaches a recording view and acts as the user would. It then reads from the shared log whether
 * and when placeOrder ran, and which payment screen or completion call followed.
 */
package pl.cysator.answer.ui.screens.checkout

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.common.validator.form.FormSchemeValidator
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryDetails
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethod
import pl.cysator.answer.communication.internal.model.CheckoutSummaryDetails
import pl.cysator.answer.communication.internal.model.PaymentMethodType
import pl.cysator.answer.communication.internal.model.PlaceOrderResponse
import pl.cysator.answer.communication.internal.model.enums.DeliveryMethodType
import pl.cysator.answer.communication.internal.model.forms.FormFieldCheckbox
import pl.cysator.answer.communication.internal.model.forms.FormFieldInput
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkout.model.CheckoutResult
import pl.cysator.answer.ui.screens.checkout.summary.CheckoutSummaryPresenterImp
import pl.cysator.answer.ui.screens.checkout.summary.CheckoutSummaryView

/**
 * The summary places the order only with the required agreements, pays as the chosen method asks
 * and hands on the totals of the order it placed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutSummaryTest {

    @get:Rule
    val schedulers = ImmediateSchedulers()

    /**
     * One required checkbox, so an unchecked "terms" is the only agreement error possible.
     */
    private val terms = FormScheme(listOf(FormFieldCheckbox("terms", "Terms", isRequired = true)))

    /**
     * The user's answer for that scheme, keyed by the same field name.
     */
    private fun agreements(accepted: Boolean) = FormFieldInputsContainer(listOf(FormFieldInput("terms", accepted)))

    /**
     * productsCount sets both the cart quantity and the item count, so 0 gives an empty cart. The
     * total of 120 matches the order response.
     */
    private fun summary(paymentType: PaymentMethodType, productsCount: Int = 1) = CheckoutSummaryDetails(
        cart = cart(quantity = productsCount),
        deliveryDetails = CheckoutDeliveryDetails(
            CheckoutDeliveryMethod("Courier", DeliveryMethodType.DELIVERY, null, price(10f)), deliveryAddress(), null
        ),
        billingAddress = null,
        paymentMethods = listOf(paymentMethod(1, paymentType)),
        purchaseRemark = "",
        isPurchaseRemarkChecked = false,
        agreements = terms,
        purchaseCostDetails = costs(120f),
        posId = "145227"
    )

    private fun startSummary(details: CheckoutSummaryDetails, response: PlaceOrderResponse): Pair<CheckoutSummaryPresenterImp, Calls> {
        val calls = Calls()
        val executor = double<CheckoutExecutor>(calls, strict = true, mapOf(
            "getCheckoutSummaryDetails" to just(details),
            "placeOrder" to just(response)
        ))
        // A real validator, not a double, so the agreement check runs as it does in the app.
        val presenter = CheckoutSummaryPresenterImp(executor, FormSchemeValidator())
        presenter.attachView(double<CheckoutSummaryView>(calls, strict = false))
        return presenter to calls
    }

    @Test
    fun aBlikOrderWaitsForTheAgreementsAndTheCodeAndHandsOnItsTotals() {
        val (presenter, calls) = startSummary(summary(PaymentMethodType.BLIK), placeOrderResponse(redirectUrl = null))

        // The unchecked required field is reported by its name, and no payment screen opens.
        presenter.onPlaceOrderClick(agreements(accepted = false))
        assertEquals(listOf<Any?>(listOf("terms")), calls.last("showAgreementErrors"))
        assertFalse(calls.has("showBlikPaymentView"))

        // With the terms accepted the BLIK screen opens, but the order is held until a code comes
        // back.
        presenter.onPlaceOrderClick(agreements(accepted = true))
        assertTrue(calls.has("showBlikPaymentView"))
        assertFalse(calls.has("placeOrder"))

        // Leaving the BLIK screen without a code places nothing.
        presenter.onPaymentTokenProvided(null)
        assertFalse(calls.has("placeOrder"))

        presenter.onPaymentTokenProvided("777123")
        // The BLIK code is passed as placeOrder's first argument.
        assertEquals("777123", calls.last("placeOrder")!![0])

        // The result is built from the PlaceOrderResponse: total 120, order number A-99, the
        // default 3 orders, and the callback URL as the repay URL.
        val result = calls.last("onOrderCompletedWithSuccess")!!.single() as CheckoutResult
        assertEquals(120f, result.purchaseCostDetails.summaryCost.amount)
        assertEquals("A-99", result.orderNumber)
        assertEquals(3, result.ordersCount)
        assertEquals("https://shop.test/return", result.repayCallbackUrl)
    }

    @Test
    fun anOnlinePaymentIsOpenedBeforeTheOrderCountsAsCompleted() {
        val (presenter, calls) = startSummary(summary(PaymentMethodType.PAYU), placeOrderResponse(redirectUrl = "https://pay.test/1"))

        // PayU needs no code, so placeOrder's first argument is null, and the redirect and
        // callback URLs go to the payment screen.
        presenter.onPlaceOrderClick(agreements(accepted = true))
        assertEquals(null, calls.last("placeOrder")!![0])
        assertEquals(listOf<Any?>("https://pay.test/1", "https://shop.test/return"), calls.last("showPayUPaymentView"))
        assertFalse(calls.has("onOrderCompletedWithSuccess"))

        // Completion waits until the payment screen is closed.
        presenter.onPaymentProcessClosed()
        assertTrue(calls.has("onOrderCompletedWithSuccess"))
    }

    @Test
    fun anEmptyCartClosesTheCheckoutInsteadOfShowingTheSummary() {
        // Zero products means the cart has quantity 0 and no items.
        val (_, calls) = startSummary(summary(PaymentMethodType.PAYU, productsCount = 0), placeOrderResponse(null))

        assertTrue(calls.has("closeWithError"))
        assertFalse(calls.has("showCheckoutSummary"))
    }
}
