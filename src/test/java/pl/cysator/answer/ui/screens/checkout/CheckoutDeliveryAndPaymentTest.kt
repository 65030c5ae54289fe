/*
 * Checks the delivery and payment presenters against recorded calls. The executor answers named
 * calls from a map, and the executor and the view record into one Calls, whose last(name) gives
 * the arguments of the most recent call of that name. Attaching the view makes each presenter load
 * its methods. The tests then feed selections and check the save button's state and what
 * selectDeliveryMethod or selectPaymentMethod receives.
 */
package pl.cysator.answer.ui.screens.checkout

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethods
import pl.cysator.answer.communication.internal.model.CheckoutPaymentMethods
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.internal.model.PaymentMethodType
import pl.cysator.answer.communication.internal.model.enums.DeliveryMethodType
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkout.delivery.CheckoutDeliveryPresenterImp
import pl.cysator.answer.ui.screens.checkout.delivery.CheckoutDeliveryView
import pl.cysator.answer.ui.screens.checkout.paymentmethod.CheckoutPaymentMethodPresenterImp
import pl.cysator.answer.ui.screens.checkout.paymentmethod.CheckoutPaymentMethodView

/**
 * What the delivery and the payment steps need before they can be saved, and what they save.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutDeliveryAndPaymentTest {

    @get:Rule
    val schedulers = ImmediateSchedulers()

    /**
     * Every method has cost 9, the pin icon and map radius 7; only id, type and pickup point count
     * vary. The id and the radius come back in the arguments of openPickupPointChoiceView.
     */
    private fun deliveryMethod(id: Int, type: DeliveryMethodType, pickupPointsCount: Int = 0) = DeliveryMethod(
        id = id, title = "Method $id", type = type, mainIconUrl = null, pickupPointIconUrl = "https://shop.test/pin.png",
        cost = price(9f), description = null, additionalDescription = null, additionalInfo = null,
        paymentMethodsInfo = null, pickupPointsCount = pickupPointsCount, defaultMapRadius = 7
    )

    @Test
    fun aPickupPointMethodIsSavedOnlyWithItsPickupPoint() {
        val courier = deliveryMethod(1, DeliveryMethodType.DELIVERY)
        val locker = deliveryMethod(2, DeliveryMethodType.PICK_UP_POINT, pickupPointsCount = 3)
        val singleLocker = deliveryMethod(3, DeliveryMethodType.PICK_UP_POINT, pickupPointsCount = 1)
        val calls = Calls()
        val executor = double<CheckoutExecutor>(calls, strict = true, mapOf(
            "getCheckoutDeliveryMethods" to just(CheckoutDeliveryMethods(listOf(courier, locker, singleLocker), courier, null, null)),
            "selectDeliveryMethod" to done
        ))
        val presenter = CheckoutDeliveryPresenterImp(executor)
        presenter.attachView(double<CheckoutDeliveryView>(calls, strict = false))
        // The courier is given as the current choice and needs no pickup point, so save starts
        // enabled.
        assertEquals(listOf<Any?>(true), calls.last("setSaveButtonEnabled"))

        presenter.onDeliveryMethodSelectionChanged(singleLocker)
        presenter.onPickupPointSelectionClick()
        // A single pickup point not chosen yet is offered to choose.
        assertEquals(listOf<Any?>(3, null, 7, "https://shop.test/pin.png"), calls.last("openPickupPointChoiceView"))

        presenter.onDeliveryMethodSelectionChanged(locker)
        // Switching to a pickup method without a point disables save until a point is selected.
        assertEquals(listOf<Any?>(false), calls.last("setSaveButtonEnabled"))
        presenter.onPickupPointSelectionClick()
        assertEquals(listOf<Any?>(2, null, 7, "https://shop.test/pin.png"), calls.last("openPickupPointChoiceView"))

        presenter.onPickupPointSelected(pickupPoint("KRA01"))
        assertEquals(listOf<Any?>(true), calls.last("setSaveButtonEnabled"))
        presenter.onSaveButtonClick()
        // Saving sends method id 2 with the chosen point's code, then reports success.
        assertEquals(listOf<Any?>(2, "KRA01"), calls.last("selectDeliveryMethod"))
        assertTrue(calls.has("onSaveSuccess"))
    }

    /**
     * Shared start for the payment tests. The cart's items value comes from itemsValue, and
     * setupCurrentGiftCardsUsedValues answers null. The view and the executor record into one
     * Calls, which is returned with the presenter.
     */
    private fun startPayment(methods: CheckoutPaymentMethods, itemsValue: Float): Pair<CheckoutPaymentMethodPresenterImp, Calls> {
        val calls = Calls()
        val executor = double<CheckoutExecutor>(calls, strict = true, mapOf(
            "getCheckoutPaymentMethods" to just(methods),
            "getUserLocalCart" to just(Cart(itemsValue = price(itemsValue))),
            "setupCurrentGiftCardsUsedValues" to { _ -> null },
            "selectPaymentMethod" to done
        ))
        val presenter = CheckoutPaymentMethodPresenterImp(executor)
        presenter.attachView(double<CheckoutPaymentMethodView>(calls, strict = false))
        return presenter to calls
    }

    @Test
    fun aBasicMethodReplacesTheOtherAndKeepsTheGiftCard() {
        val payu = paymentMethod(1, PaymentMethodType.PAYU)
        val blik = paymentMethod(2, PaymentMethodType.BLIK)
        val giftCard = paymentMethod(3, PaymentMethodType.GIFTCARD, additional = true)
        val (presenter, calls) = startPayment(CheckoutPaymentMethods(listOf(payu, blik, giftCard), emptyList(), emptyList()), 100f)
        // No method is chosen at the start, so save is off.
        assertEquals(listOf<Any?>(false), calls.last("setSaveButtonEnabled"))
        // The gift card is not among the basic methods on the list.
        assertEquals(listOf(payu, blik), calls.last("showBasicPaymentMethods")!![0])

        presenter.onPaymentMethodSelected(blik)
        presenter.onGiftCardCheckedChange(true)
        // Choosing payu after blik replaces it, while the gift card ticked in between stays.
        presenter.onPaymentMethodSelected(payu)
        assertEquals(listOf<Any?>(true), calls.last("setSaveButtonEnabled"))

        presenter.onSaveButtonClick()
        // The saved ids are the gift card's 3, then payu's 1; blik is gone.
        assertEquals(listOf(3, 1), calls.last("selectPaymentMethod")!![0])
        assertTrue(calls.has("onSaveSuccess"))
    }

    @Test
    fun giftCardsThatCoverTheCartLeaveOnlyTheGiftCardPayment() {
        val payu = paymentMethod(1, PaymentMethodType.PAYU)
        val giftCard = paymentMethod(3, PaymentMethodType.GIFTCARD, additional = true)
        val (presenter, calls) = startPayment(CheckoutPaymentMethods(listOf(payu, giftCard), listOf(payu, giftCard), emptyList()), 100f)

        // One card worth 60 doesn't cover the cart of 100, so the other methods stay enabled.
        presenter.onGiftCardsAdded(arrayListOf(GiftCard("G1", valueLeft = 60.0)))
        assertEquals(listOf<Any?>(true), calls.last("enablePaymentMethods"))

        // 60 plus 50 makes 110, which covers 100. The other methods are disabled, and the basic
        // list is shown again with null as its second argument.
        presenter.onGiftCardsAdded(arrayListOf(GiftCard("G1", valueLeft = 60.0), GiftCard("G2", valueLeft = 50.0)))
        assertEquals(listOf<Any?>(false), calls.last("enablePaymentMethods"))
        assertEquals(null, calls.last("showBasicPaymentMethods")!![1])

        presenter.onSaveButtonClick()
        // Only the gift card, id 3, is saved.
        assertEquals(listOf(3), calls.last("selectPaymentMethod")!![0])
    }

    @Test
    fun giftCardsAddedBeforeThatCoverTheCartLeaveOnlyTheGiftCardPaymentOnLoad() {
        val payu = paymentMethod(1, PaymentMethodType.PAYU)
        val giftCard = paymentMethod(3, PaymentMethodType.GIFTCARD, additional = true)
        val cards = listOf(GiftCard("G1", valueLeft = 150.0))
        val (presenter, calls) = startPayment(CheckoutPaymentMethods(listOf(payu, giftCard), listOf(payu, giftCard), cards), 100f)

        // The cards are counted against the cart once it is there, and they cover it.
        assertEquals(listOf<Any?>(cards, 100.0), calls.last("setupCurrentGiftCardsUsedValues"))
        assertEquals(listOf<Any?>(false), calls.last("enablePaymentMethods"))

        presenter.onSaveButtonClick()
        assertEquals(listOf(3), calls.last("selectPaymentMethod")!![0])
    }
}
