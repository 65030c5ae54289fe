/*
 * Drives the checkout presenters through the doubles in CheckoutTestDoubles.kt and reads their
 * behaviour back from a shared Calls log. Each test builds strict executor doubles that answer
 * only the requests it expects, and loose view doubles that just record. It then attaches a view,
 * and the ImmediateSchedulers rule makes the presenter's first requests finish before attachView
 * returns. The assertions check which view methods were called, with what arguments and how often,
 * in the order they happened.
 */
package pl.cysator.answer.ui.screens.checkout

import android.app.Application
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import pl.cysator.answer.communication.errors.CommunicationCheckoutForbiddenException
import pl.cysator.answer.communication.internal.model.AddressCountry
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.CheckoutCompleteness
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryCountries
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryDetails
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethod
import pl.cysator.answer.communication.internal.model.CheckoutInvalidForm
import pl.cysator.answer.communication.internal.model.PaymentMethodType
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.internal.model.enums.BlockedClientReasonType
import pl.cysator.answer.communication.internal.model.enums.CheckoutInvalidFormType
import pl.cysator.answer.communication.internal.model.enums.DeliveryMethodType
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.common.errorhandler.CheckoutErrorViewHandler
import pl.cysator.answer.ui.screens.checkout.address.CheckoutAddressPresenterImp
import pl.cysator.answer.ui.screens.checkout.address.CheckoutAddressView
import pl.cysator.answer.ui.screens.checkout.blockedclient.BlockedClientPresenterImp
import pl.cysator.answer.ui.screens.checkout.blockedclient.BlockedClientView

/**
 * The order of the checkout steps, what opens each one and what the address step needs before the
 * next; and the notice a blocked client gets instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutStepsTest {

    /**
     * Swaps the Rx schedulers for the length of each test, so no assertion has to wait for work on
     * another thread.
     */
    @get:Rule
    val schedulers = ImmediateSchedulers()

    /**
     * Builds the server's view of a cart. Each flag left at its default of true fills that step,
     * so completeness() alone is a checkout with address, delivery and payment done and no invalid
     * forms. A false flag blanks its step: takeIf turns the delivery method or address into null,
     * and the payment list becomes empty.
     */
    private fun completeness(
        withAddress: Boolean = true,
        withDelivery: Boolean = true,
        withPayment: Boolean = true,
        invalidForms: List<CheckoutInvalidForm> = emptyList()
    ) = CheckoutCompleteness(
        cart = cart(),
        deliveryDetails = CheckoutDeliveryDetails(
            deliveryMethod = CheckoutDeliveryMethod("Courier", DeliveryMethodType.DELIVERY, null, price(10f)).takeIf { withDelivery },
            deliveryAddress = deliveryAddress().takeIf { withAddress },
            deliveryPickupPoint = null
        ),
        billingAddress = null,
        paymentMethods = if (withPayment) listOf(paymentMethod(1, PaymentMethodType.PAYU)) else emptyList(),
        remark = "",
        invalidForms = invalidForms
    )

    private fun startCheckout(cartCheck: Single<CheckoutCompleteness>): Pair<CheckoutPresenterImp, Calls> {
        // One log serves both the executor and the view, so the order of requests and screen
        // updates can be read together.
        val calls = Calls()
        // Strict: any executor call other than checkCart throws, so a request the presenter was
        // not given fails the test.
        val executor = double<CheckoutExecutor>(calls, strict = true, mapOf("checkCart" to { _ -> cartCheck }))
        val presenter = CheckoutPresenterImp(executor)
        // By the time attachView returns, the cart check has run and its result has reached the
        // view, because the tests read the calls straight after.
        presenter.attachView(double<CheckoutView>(calls, strict = false))
        return presenter to calls
    }

    @Test
    fun opensTheFirstStepThatIsNotDone() {
        // With address and delivery both missing, the earliest of them, the address step, opens;
        // with only delivery missing, the delivery step opens.
        assertTrue(startCheckout(Single.just(completeness(withAddress = false, withDelivery = false))).second.has("showAddressStep"))
        assertTrue(startCheckout(Single.just(completeness(withDelivery = false))).second.has("showDeliveryStep"))

        // A step the server marks invalid is opened with its first message, although its data is there.
        val invalidPayment = CheckoutInvalidForm(CheckoutInvalidFormType.PAYMENT_METHOD, listOf("Choose the payment again", "x"))
        // The alert gets the first message with false as its second argument, and the second
        // message, "x", is not shown. The payment step puts index 3 in the title.
        val (_, calls) = startCheckout(Single.just(completeness(invalidForms = listOf(invalidPayment))))
        assertTrue(calls.has("showPaymentMethodStep"))
        assertEquals(listOf<Any?>("Choose the payment again", false), calls.last("showAlertView"))
        assertEquals(listOf<Any?>(3), calls.last("updateTitleWithStepIndex"))

        // A fully filled checkout goes straight to the summary, which is title index 4, one past
        // payment.
        val (_, done) = startCheckout(Single.just(completeness()))
        assertTrue(done.has("showSummaryStep"))
        assertEquals(listOf<Any?>(4), done.last("updateTitleWithStepIndex"))
    }

    @Test
    fun movesOnOnlyWhenAStepIsSavedAndGoesBackOneStepAtATime() {
        // Only the address is missing, so the checkout opens on the address step, and each save
        // below has to move it forward.
        val (presenter, calls) = startCheckout(Single.just(completeness(withAddress = false)))

        // Clicking a later step in the progress bar does not skip ahead.
        presenter.onStepClick(2)
        // Had this click opened the payment step, the count of payment-step openings checked after
        // going back would be three, not two.
        assertFalse(calls.has("showPaymentMethodStep"))

        // Saving address, delivery and payment in order leads to the summary.
        presenter.onAddressSaved()
        presenter.onDeliverySaved()
        presenter.onPaymentSaved()
        assertTrue(calls.has("showSummaryStep"))

        // Back from the summary reopens payment: one opening from the delivery save plus this one
        // makes two.
        presenter.onBackPressed()
        assertEquals(2, calls.named("showPaymentMethodStep").size)

        // Going back through the progress bar is allowed. The analytics event reports the clicked
        // index 0 as 1, and the address step has now opened twice, once at start and once here.
        presenter.onStepClick(0)
        assertEquals(listOf<Any?>(1), calls.last("sendStepClickAnalyticsEvent"))
        assertEquals(2, calls.named("showAddressStep").size)

        // Back on the first step leaves the checkout, because there is no earlier step to open.
        presenter.onBackPressed()
        assertTrue(calls.has("close"))
    }

    @Test
    fun closesWhenTheCartCannotBeChecked() {
        // A failed cart check hands that same throwable to closeCheckoutWithError and opens no
        // step.
        val (_, calls) = startCheckout(Single.error(IllegalStateException("offline")))

        assertEquals("offline", (calls.last("closeCheckoutWithError")!!.single() as Throwable).message)
        assertFalse(calls.has("showAddressStep"))
    }

    @Test
    fun theAddressStepNeedsADeliveryAddressAndValidBillingDataWhenBillingIsOn() {
        // Invoice data with two empty strings among its fields, which the presenter treats as
        // invalid while billing is checked, as the save button shows.
        val invalidInvoice = UserInvoiceData("Firma", "", "Polna", "Kraków", "1", "", "30-001", null)
        // Each load of the address model takes the next entry. The first has no delivery address;
        // the second has one, plus the invalid invoice with billing checked. A third load would
        // find the list empty.
        val models = mutableListOf(
            CheckoutAddressModel(null, null, emptyList()),
            CheckoutAddressModel(deliveryAddress(), null, emptyList(), invalidInvoice, isBillingAddressChecked = true)
        )
        val calls = Calls()
        // CheckoutConfig's four positional flags are passed as given, and selectCheckoutAddresses
        // completes at once through done.
        val executor = double<CheckoutExecutor>(calls, strict = true, mapOf(
            "getCheckoutConfig" to just(AppConfig.CheckoutConfig(false, true, false, true)),
            "getCheckoutDeliveryAddressModel" to { _ -> Single.just(models.removeAt(0)) },
            "selectCheckoutAddresses" to done
        ))
        val presenter = CheckoutAddressPresenterImp(executor)
        presenter.attachView(double<CheckoutAddressView>(calls, strict = false))
        // The first model has no delivery address, so saving starts disabled.
        assertEquals(listOf<Any?>(false), calls.last("setSaveButtonEnabled"))

        // Back from an address screen: the address is there, but the billing data asked for is not valid.
        presenter.onAddressDataChanged()
        // Only the second model carries deliveryAddress(), so the address saved below shows that
        // this reload took place.
        assertEquals(listOf<Any?>(false), calls.last("setSaveButtonEnabled"))

        presenter.onBillingAddressCheckedChange(false)
        // Unchecking billing drops the invoice requirement, so the address alone now enables
        // saving.
        assertEquals(listOf<Any?>(true), calls.last("setSaveButtonEnabled"))

        presenter.onSaveButtonClick()
        // Billing is off, so the billing slot is null. The check against a fresh deliveryAddress()
        // holds only if CheckoutDeliveryAddress compares by value.
        assertEquals(listOf(deliveryAddress(), null), calls.last("selectCheckoutAddresses"))
        assertTrue(calls.has("onSaveSuccess"))
    }

    @Test
    fun aCheckoutTheServerForbidsClosesAndTheBlockedNoticeShowsTheReturnsShare() {
        // Starts on the address step, so the checkout is open and not already closed when the
        // errors arrive.
        val (presenter, calls) = startCheckout(Single.just(completeness(withAddress = false)))
        // The handler under test routes errors back into the presenter's onCheckoutError.
        val handler = CheckoutErrorViewHandler(presenter::onCheckoutError)

        // Other errors stay on the step.
        handler.handleError(IllegalStateException("timeout"))
        // Runs main-looper work scheduled up to two seconds ahead, so any posted or delayed
        // reaction to the error has happened before the check.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(calls.has("close"))

        // The forbidden exception, unlike the generic error above, closes the checkout.
        handler.handleError(CommunicationCheckoutForbiddenException(null, "blocked"))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(calls.has("close"))

        val noticeCalls = Calls()
        // These answers are plain values, not Singles, and 45 is the returns percent the notice
        // should pass on.
        val userExecutor = double<UserExecutor>(noticeCalls, strict = true, mapOf(
            "getBlockedUserReason" to { _ -> BlockedClientReasonType.UNKNOWN },
            "getBlockedUserReturnsPercent" to { _ -> 45 }
        ))
        BlockedClientPresenterImp(userExecutor).attachView(double<BlockedClientView>(noticeCalls, strict = false))
        // The notice is filled on attach with the reason and then the percent.
        assertEquals(listOf<Any?>(BlockedClientReasonType.UNKNOWN, 45), noticeCalls.last("displayBlockedClientInfo"))
    }

    @Test
    fun aDeliveryCountryTheServerRefusedIsSetBackAndCanBeChosenAgain() {
        val poland = AddressCountry("PL", "Polska")
        val germany = AddressCountry("DE", "Deutschland")
        // Answers for successive country selections: the first request fails and the second
        // completes.
        val answers = mutableListOf(Completable.error(IllegalStateException("timeout")), Completable.complete())
        val calls = Calls()
        // Poland is the country the server has selected, and Germany is the one the test tries to
        // switch to.
        val executor = double<CheckoutExecutor>(calls, strict = true, mapOf(
            "getCheckoutConfig" to just(AppConfig.CheckoutConfig(true, false, false, false)),
            "getCheckoutDeliveryAddressModel" to just(CheckoutAddressModel(deliveryAddress(), null, emptyList())),
            "getCheckoutDeliveryCountries" to just(CheckoutDeliveryCountries(listOf(poland, germany), poland, emptyList())),
            "selectDeliveryCountry" to { _ -> answers.removeAt(0) }
        ))
        val presenter = CheckoutAddressPresenterImp(executor)
        presenter.attachView(double<CheckoutAddressView>(calls, strict = false))

        // Index 1 below is the second showing of the list, after the one on attach.
        presenter.onDeliveryCountrySelected(germany)
        // The list shows the country the server kept again.
        assertEquals(listOf<Any?>(listOf(poland, germany), poland), calls.named("showDeliveryCountries")[1])

        // The failed attempt does not block a retry: both selections reach the executor, each with
        // the code DE, and the second completes.
        presenter.onDeliveryCountrySelected(germany)
        assertEquals(listOf<Any?>("DE", "DE"), calls.named("selectDeliveryCountry").map { it.single() })
    }
}
