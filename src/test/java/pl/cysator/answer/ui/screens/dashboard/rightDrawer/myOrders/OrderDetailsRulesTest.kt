/*
 * Runs OrderDetailsPresenter against a fake UserExecutor that serves one order, a cancel result
 * and a repay redirect. Calls to the executor and to the view go into two CallLogs. order() fixes
 * every field except the cancel flag and the payment type. presenter() sets the order number and
 * attaches the view, and each test then clicks cancel or finish payment and reads the logs.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders

import android.app.Application
import io.reactivex.Single
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.common.mvp.model.User
import pl.cysator.answer.communication.errors.CommunicationDetailedException
import pl.cysator.answer.communication.internal.model.DetailedPurchase
import pl.cysator.answer.communication.internal.model.OrderRepay
import pl.cysator.answer.communication.internal.model.PaymentMethodBaseInfo
import pl.cysator.answer.communication.internal.model.PaymentMethodType
import pl.cysator.answer.communication.internal.model.Price
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.common.CallLog
import pl.cysator.answer.ui.screens.common.fake
import pl.cysator.answer.ui.screens.common.runRxInPlace
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.OrderDetailsMvp
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.OrderDetailsPresenter
import pl.cysator.answer.ui.screens.common.resetRx

/**
 * An order can be cancelled only while the server allows it, and an unpaid one is paid again
 * through PayU's screen or the plain payment page depending on how it was paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailsRulesTest {

    /**
     * Both logs live for one test. When a test builds two presenters they share the logs, and the
     * repay test relies on that.
     */
    private val viewLog = CallLog()
    private val executorLog = CallLog()

    @Before
    fun setUp() = runRxInPlace()

    @After
    fun tearDown() = resetRx()

    /**
     * repayUrl is null, so the redirect address the view receives can only come from
     * getOrderAvailableRepayConfirmation. repayCallbackUrl reaches the view as the second
     * argument.
     */
    private fun order(canBeCanceled: Boolean, paidWith: PaymentMethodType) = DetailedPurchase(
        purchaseNumber = "A100", canBeCanceled = canBeCanceled, summaryCost = Price(), productsCost = Price(),
        deliveryCost = Price(), giftCardAmount = Price(), discountValue = Price(), date = LocalDate(2030, 1, 2),
        productsCount = 1, status = "new", thumbnail = "", usedAnswearClubPoints = false, deliveryMethod = "",
        deliveryAddress = "", paymentMethodsBaseInfo = listOf(PaymentMethodBaseInfo("", paidWith)),
        userInfo = User("A", "B", "a@b.c", null, null, null, emptyList()), products = emptyList(),
        repayUrl = null, repayHash = "hash", repayCallbackUrl = "callback", deliveryNumber = null, deliveryLink = null,
        purchaseId = 5, additionalServices = emptyList()
    )

    /**
     * cancel defaults to a Single that never answers, so tests that don't cancel never see a
     * cancellation result.
     */
    private fun presenter(order: DetailedPurchase, cancel: Single<SuccessMessage> = Single.never()) =
        OrderDetailsPresenter(fake<UserExecutor>(executorLog, mapOf(
            "getUserOrderDetails" to { _ -> Single.just(order) },
            "cancelUserOrder" to { _ -> cancel },
            "getOrderAvailableRepayConfirmation" to { _ -> Single.just(OrderRepay("https://pay.example/redirect")) }
        ))).also {
            it.setOrderNumber("A100")
            it.attachView(fake<OrderDetailsMvp.OrderDetailsView>(viewLog))
        }

    @Test
    fun orderTheServerDoesNotLetCancelIsNotCancelled() {
        presenter(order(canBeCanceled = false, paidWith = PaymentMethodType.PAYU)).onCancelOrderClick()

        // A false canBeCanceled must stop the click before it reaches the executor.
        assertEquals(0, executorLog.count("cancelUserOrder"))
    }

    @Test
    fun cancelledOrderIsMarkedChangedAndReloaded() {
        val presenter = presenter(order(true, PaymentMethodType.PAYU), Single.just(SuccessMessage("Cancelled", "Done")))

        presenter.onCancelOrderClick()

        // The order is cancelled by its number, A100, the one given to setOrderNumber.
        assertEquals(listOf("A100"), executorLog.args("cancelUserOrder"))
        assertEquals(1, viewLog.count("markOrderAsChanged"))
        assertEquals(listOf("Cancelled", "Done"), viewLog.args("showOrderCancelSuccessView"))
        // Two detail loads: one when the view attached and one after the cancel succeeded.
        assertEquals(2, executorLog.count("getUserOrderDetails"))
    }

    @Test
    fun refusedCancellationShowsTheServersReason() {
        // Its two strings reach the failure view in order, and a refused cancel leaves the order
        // unmarked.
        val refused = CommunicationDetailedException("Too late", "Already sent")
        val presenter = presenter(order(true, PaymentMethodType.PAYU), Single.error(refused))

        presenter.onCancelOrderClick()

        assertEquals(listOf("Too late", "Already sent"), viewLog.args("showOrderCancelFailureView"))
        assertEquals(0, viewLog.count("markOrderAsChanged"))
    }

    @Test
    fun repayGoesToPayUOnlyForOrdersPaidThroughIt() {
        presenter(order(false, PaymentMethodType.BLIK)).onFinishPaymentClick()
        // BLIK counts as paid through PayU: it opens PayU's screen with the confirmation's
        // redirect and the order's callback.
        assertEquals(listOf("https://pay.example/redirect", "callback"), viewLog.args("openPayUPaymentView"))

        presenter(order(false, PaymentMethodType.GOPAY)).onFinishPaymentClick()
        assertEquals(listOf("https://pay.example/redirect", "callback"), viewLog.args("openPaymentView"))
        // The log is shared with the BLIK presenter above, so a count of 1 shows that GOPAY did
        // not open PayU's screen.
        assertEquals(1, viewLog.count("openPayUPaymentView"))
    }
}
