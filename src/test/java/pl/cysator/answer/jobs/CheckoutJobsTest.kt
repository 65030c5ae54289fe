package pl.cysator.answer.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.norvevik.g.utils.GlobalEnvSetting
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.market.MarketId
import pl.cysator.answer.host.AppHost
import pl.cysator.answer.ui.customviews.AnswearEditTextNew
import pl.cysator.answer.ui.screens.checkout.CheckoutActivity
import pl.cysator.answer.ui.screens.checkout.blockedclient.BlockedClientActivity
import pl.cysator.answer.ui.screens.dashboard.orderSummary.view.OrderSummaryActivity
import pl.cysator.answer.ui.screens.webviewpayment.WebviewPaymentActivity

/**
 * The checkout jobs: the checkout from the basket's "to checkout" (address, delivery, payment, summary), the order
 * summary the dashboard opens after it, and the notice a blocked client gets instead. The app as it starts, with the
 * API stand-in; payment is cash on delivery, which the stand-in takes without any payment service.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = AppHost.startServer()
    }

    private val app get() = AnswearApp.get(RuntimeEnvironment.getApplication())

    /** A fresh stand-in, the user logged in with two products in the basket, and the dashboard on the basket tab. */
    private fun basketOf(email: String, market: MarketId = MarketId.POLAND): Activity {
        AppHost.resetServer()
        app.applicationComponent.marketManager().setCurrentMarket(market)
        app.resetComponents()
        app.applicationComponent.preferences().setFirstLaunchDone()
        app.applicationComponent.userExecutor().loginUser(email, "Secret123").blockingAwait()
        app.applicationComponent.checkoutExecutor().addProductToCart(10102).blockingAwait()
        app.applicationComponent.checkoutExecutor().addProductToCart(20102).blockingAwait()
        val dashboard = AppHost.follow(AppHost.launch())!!
        shadowOf(dashboard).clearNextStartedActivities()
        AppHost.tap(dashboard.findViewById(R.id.cartBarItemView))
        return dashboard
    }

    /** Anna's basket with the first address, and the delivery and payment methods if given, chosen before; the checkout is opened. */
    private fun checkoutChosenBefore(deliveryMethod: Int? = null, paymentMethod: Int? = null, market: MarketId = MarketId.POLAND): Activity {
        val dashboard = basketOf("anna@example.com", market)
        with(app.applicationComponent.checkoutExecutor()) {
            chooseDeliveryAddress(getCheckoutDeliveryAddressModel().blockingGet().userAddresses.first().id).blockingAwait()
            deliveryMethod?.let { selectDeliveryMethod(it, null).blockingAwait() }
            paymentMethod?.let { selectPaymentMethod(listOf(it), emptyList()).blockingAwait() }
        }
        AppHost.tap(AppHost.viewWithText(dashboard, "To checkout")!!)
        return dashboard
    }

    /** The pickup-point screen asks for the location; the user denies it. */
    /** Answers the screen's last permission request as the system does: the given names granted, the rest denied. */
    private fun answerLocation(points: Activity, vararg granted: String) {
        val request = shadowOf(points).lastRequestedPermission
        shadowOf(app).grantPermissions(*granted)
        points.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, request.requestedPermissions.map {
            if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }.toIntArray())
        AppHost.settle()
    }

    private fun shown(v: View): List<View> = if (!v.isShown) emptyList()
        else if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else listOf(v)

    /** Taps the first row showing the text that answers a click. */
    private fun tapOption(a: Activity, text: String) {
        val row = shown(a.window.decorView).filter { it is TextView && it.text?.toString() == text }.firstNotNullOfOrNull {
            var v: View? = it
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v
        }
        AppHost.tap(row ?: error("no '$text' to tap in ${AppHost.texts(a)}"))
    }

    /** Opens the screen the activity started for a result, lets the block act on it and hands its result back. */
    /** The checkout from the basket at its delivery step, a parcel locker chosen and its pickup point search open. */
    private fun parcelLockerPointSearch(whileOpen: (Activity) -> Unit) {
        val checkout = AppHost.follow(checkoutChosenBefore())!!
        ShadowDialog.getLatestDialog()?.dismiss()
        tapOption(checkout, "Parcel locker")
        tapOption(checkout, "Choose pickup point")
        child(checkout, whileOpen)
    }

    private fun <T> child(parent: Activity, block: (Activity) -> T): T {
        val child = AppHost.follow(parent)!!
        val answer = block(child)
        assertTrue(child.isFinishing)
        // The result goes back under the request the parent made for that screen.
        shadowOf(parent).receiveResult(Intent(parent, child.javaClass), shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AppHost.settle()
        return answer
    }

    private fun agreements(a: Activity) = shown(a.window.decorView).filterIsInstance<CheckBox>()

    @Test
    @Config(qualifiers = "w411dp-h3000dp") // tall enough for every delivery row
    fun theCheckoutTakesTheBasketThroughAddressDeliveryAndPaymentToAnOrder() {
        val dashboard = basketOf("anna@example.com")
        AppHost.tap(AppHost.viewWithText(dashboard, "To checkout")!!)

        child(dashboard) { checkout ->
            assertTrue(checkout is CheckoutActivity)
            // The checkout opens on its first step that is not done and tells what it lacks.
            assertEquals("Checkout (1/4)", AppHost.texts(checkout).first())
            assertEquals(listOf("Please give a delivery address.", "Ok"), AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView))
            ShadowDialog.getLatestDialog().dismiss()
            assertFalse(checkout.findViewById<View>(R.id.nextBt).isEnabled)

            tapOption(checkout, "Choose another delivery address")
            child(checkout) { chooser ->
                AppHost.tap(chooser.findViewById<ViewGroup>(R.id.addressListRv).getChildAt(0))
                AppHost.tap(chooser.findViewById(R.id.nextBt))
            }
            assertTrue(AppHost.texts(checkout).any { it.contains("Main Street 12/4") })
            AppHost.tap(checkout.findViewById(R.id.nextBt))

            // A parcel locker needs its point before the delivery step can be saved.
            assertEquals("Checkout (2/4)", AppHost.texts(checkout).first())
            tapOption(checkout, "Parcel locker")
            assertFalse(checkout.findViewById<View>(R.id.nextBt).isEnabled)
            tapOption(checkout, "Choose pickup point")
            child(checkout) { points ->
                // Without the location permission the search starts from the map's default centre.
                answerLocation(points)
                assertTrue(AppHost.texts(points).containsAll(listOf("Locker Central 1", "Locker Old Town")))
                tapOption(points, "Locker Central 1")
                AppHost.tap(points.findViewById(R.id.saveBtn))
            }
            assertTrue(AppHost.texts(checkout).any { it.startsWith("Locker Central 1") })
            AppHost.tap(checkout.findViewById(R.id.nextBt))

            assertEquals("Checkout (3/4)", AppHost.texts(checkout).first())
            tapOption(checkout, "Cash on delivery")
            AppHost.tap(checkout.findViewById(R.id.savePaymentBt))

            // Summary: 358,00 of products, free delivery above 200, 5,00 for cash on delivery.
            val summary = AppHost.texts(checkout)
            assertEquals("Checkout (4/4)", summary.first())
            assertTrue(summary.containsAll(listOf("Parcel locker", "Cash on delivery", "358,00 zł", "363,00 zł")))

            // Without the terms accepted no order is placed: the terms box shows its error state.
            AppHost.tap(checkout.findViewById(R.id.placeOrderBt))
            assertFalse(checkout.isFinishing)
            assertTrue(agreements(checkout).first().isSelected)

            AppHost.tap(agreements(checkout).first())
            AppHost.tap(checkout.findViewById(R.id.placeOrderBt))
            assertEquals(Activity.RESULT_OK, shadowOf(checkout).resultCode)
            assertEquals("ORD-00002", CheckoutActivity.getResultFromData(shadowOf(checkout).resultIntent)!!.orderNumber)
        }
    }

    @Test
    fun aPlacedOrderOpensItsSummaryOverTheDashboard() {
        // Address, delivery and payment were chosen before, so the checkout opens on its summary.
        val dashboard = checkoutChosenBefore(1, 3, MarketId.SLOVAKIA)
        child(dashboard) { checkout ->
            assertEquals("Checkout (4/4)", AppHost.texts(checkout).first())
            // the order remark's screen shows its close button (an image view with no picture is 0 x 0), which closes it
            AppHost.tap(checkout.findViewById<View>(R.id.remarkSwitch).findViewById(R.id.switchButton))
            AppHost.tap(checkout.findViewById(R.id.addRemarkBt))
            child(checkout) { remark -> remark.findViewById<View>(R.id.closeIv).also { assertTrue(it.width > 0); AppHost.tap(it) } }
            AppHost.tap(agreements(checkout).first())
            AppHost.tap(checkout.findViewById(R.id.placeOrderBt))
        }

        val summary = AppHost.follow(dashboard)!!
        assertTrue(summary is OrderSummaryActivity)
        // In the euro shop Anna's past order is made again (ORD-00002), so hers is the third.
        assertTrue(AppHost.texts(summary).toString(), AppHost.texts(summary).containsAll(listOf("Thank you! Your order has been placed.", "ORD-00003", "Courier",
            "Cash on delivery", "Linen wrap dress", "90,75 €")))
        // Anna, a club member, earns a point per euro of its 89,50 € of products, to be activated later
        AppHost.tap(dashboard.findViewById(R.id.profileBarItemView))
        AppHost.tap(dashboard.findViewById(R.id.answearClubPiv))
        val club = AppHost.follow(dashboard)!!
        assertTrue(AppHost.texts(club).toString(), AppHost.texts(club.findViewById(R.id.inactivePointsLinkItemView)).contains("89,00 €"))
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun theCroatianShopTakesACroatianAddressToAnOrder() {
        val dashboard = basketOf("anna@example.com", MarketId.CROATIA)
        AppHost.tap(AppHost.viewWithText(dashboard, "To checkout")!!)
        child(dashboard) { checkout ->
            ShadowDialog.getLatestDialog().dismiss()
            tapOption(checkout, "Choose another delivery address")
            child(checkout) { chooser ->
                tapOption(chooser, "Add address")
                child(chooser) { form ->
                    mapOf("street." to "Ilica", "houseNumber." to "1", "postalCode." to "10000", "city." to "Zagreb").forEach { (tag, text) ->
                        AppHost.firstEdit(form.window.decorView.findViewWithTag(tag))!!.setText(text)
                    }
                    AppHost.tap(form.findViewById(R.id.submitBtn))
                }
                chooser.onBackPressed()
                AppHost.settle()
            }
            // The shop's own country is the delivery country, so the Croatian address can be saved.
            val texts = AppHost.texts(checkout)
            assertTrue(texts.toString(), texts.contains("Croatia") && texts.any { it.endsWith("Ilica 1\n10000 Zagreb") })
            AppHost.tap(checkout.findViewById(R.id.nextBt))
            tapOption(checkout, "Courier")
            AppHost.tap(checkout.findViewById(R.id.nextBt))
            tapOption(checkout, "Cash on delivery")
            AppHost.tap(checkout.findViewById(R.id.savePaymentBt))
            AppHost.tap(agreements(checkout).first())
            AppHost.tap(checkout.findViewById(R.id.placeOrderBt))
            assertEquals(Activity.RESULT_OK, shadowOf(checkout).resultCode)
        }
    }

    @Test
    fun aMobileCodeOrderLeftUnpaidOnThePaymentPageEndsOnItsSummaryAsNotPaid() {
        val dashboard = checkoutChosenBefore(1, 2)
        child(dashboard) { checkout ->
            AppHost.tap(agreements(checkout).first())
            AppHost.tap(checkout.findViewById(R.id.placeOrderBt))
            child(checkout) { blik ->
                blik.findViewById<AnswearEditTextNew>(R.id.blikCodeAet).setText("123456")
                AppHost.tap(blik.findViewById(R.id.confirmBt))
            }
            // PayU's page for the new order opens; the user leaves it without paying.
            val page = shadowOf(checkout).nextStartedActivityForResult
            assertEquals("http://localhost:8089/pay/ORD-00002", page.intent.dataString!!.substringBefore('?'))
            shadowOf(checkout).receiveResult(page.intent, Activity.RESULT_CANCELED, null)
            AppHost.settle()
        }

        // The summary waits for the mobile-code payment, which never comes, and then shows it failed.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val summary = AppHost.follow(dashboard)!!
            assertTrue(summary is OrderSummaryActivity)
            clock.advanceTimeBy(45, TimeUnit.SECONDS)
            AppHost.settle()
            assertTrue(AppHost.texts(summary).containsAll(listOf("ORD-00002", "The payment failed. You can pay again.")))

            // Paying again opens PayU's page from the summary; left unpaid, the summary shows the order fetched again: pending.
            AppHost.tap(summary.findViewById(R.id.repayBt))
            val page = shadowOf(summary).nextStartedActivityForResult
            assertEquals("http://localhost:8089/pay/ORD-00002", page.intent.dataString!!.substringBefore('?'))
            shadowOf(summary).receiveResult(page.intent, Activity.RESULT_CANCELED, null)
            AppHost.settle()
            assertFalse(summary.findViewById<View>(R.id.repayBt).isShown)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun onTheHuaweiSideThePickupPointSearchAsksTheSiteKit() {
        GlobalEnvSetting.useHms()
        parcelLockerPointSearch { points ->
            answerLocation(points)
            points.findViewById<AnswearEditTextNew>(R.id.searchInputAet).setText("Kraków")
            AppHost.settle()
            // The Site Kit knows no place here, so the search says that nothing was found.
            assertTrue(AppHost.texts(points).toString(), AppHost.texts(points).contains("No pickup points found for \"Kraków\""))
            AppHost.tap(points.findViewById(R.id.closeIv))
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun aShopPickupWithItsOnlyPointIsSaved() {
        val dashboard = checkoutChosenBefore()
        val checkout = AppHost.follow(dashboard)!!
        ShadowDialog.getLatestDialog()?.dismiss()

        // The shop's one point needs no choosing: it comes chosen and the step saves.
        assertEquals("Checkout (2/4)", AppHost.texts(checkout).first())
        assertTrue(AppHost.texts(checkout).any { it.startsWith("Demo Shop Warsaw") })
        AppHost.tap(checkout.findViewById(R.id.nextBt))
        assertEquals("Checkout (3/4)", AppHost.texts(checkout).first())
    }

    @Test
    fun theOrderSummaryOffersAnUnpaidOrdersPaymentPageAgain() {
        val dashboard = checkoutChosenBefore(1, 5)
        // The summary waits 45 s for the payment before it counts it as failed: its clock is the test's.
        val clock = TestScheduler()
        try {
            child(dashboard) { checkout ->
                AppHost.tap(agreements(checkout).first())
                AppHost.tap(checkout.findViewById(R.id.placeOrderBt))
                RxJavaPlugins.setComputationSchedulerHandler { clock }
                // the payment page is left without paying
                child(checkout) { payment -> payment.finish() }
            }
            val summary = AppHost.follow(dashboard)!!
            AppHost.settle()
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            AppHost.settle()
            clock.advanceTimeBy(45, TimeUnit.SECONDS)
            AppHost.settle()

            AppHost.tap(summary.findViewById(R.id.repayBt))
            val page = shadowOf(summary).nextStartedActivity
            assertEquals(WebviewPaymentActivity::class.java.name, page?.component?.className)
            assertTrue(page.extras.toString(), page.extras.toString().contains("/pay/ORD-00002"))
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    @Test
    fun aBlockedClientGetsTheNoticeInsteadOfTheCheckout() {
        val dashboard = basketOf("blocked@example.com")
        AppHost.tap(AppHost.viewWithText(dashboard, "To checkout")!!)

        val notice = AppHost.follow(dashboard)!!
        assertTrue(notice is BlockedClientActivity)
        assertTrue(AppHost.texts(notice).contains(notice.getString(R.string.blocked_client_message_reason_purchase_returned)))
        AppHost.tap(notice.findViewById(R.id.backToShopBtn))
        assertTrue(notice.isFinishing)
    }

    @Test
    fun aCheckoutLeftWithoutAnOrderOpensNoSummary() {
        val dashboard = basketOf("anna@example.com")
        AppHost.tap(AppHost.viewWithText(dashboard, "To checkout")!!)
        child(dashboard) { checkout ->
            ShadowDialog.getLatestDialog()?.dismiss()
            checkout.onBackPressed()
            AppHost.settle()
        }
        assertNull(shadowOf(dashboard).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun onTheGoogleSideAGiftCardPaysPartOfTheOrderAndAnUnknownOneGetsTheServersMessage() {
        // Play services answer, so the payment step offers gift cards, checked through reCAPTCHA.
        GlobalEnvSetting.useGms()
        val checkout = AppHost.follow(checkoutChosenBefore(1))!!
        ShadowDialog.getLatestDialog()?.dismiss()
        AppHost.tap(checkout.findViewById(R.id.giftcardSwitch))
        tapOption(checkout, "Add a gift card")
        child(checkout) { cards ->
            fun confirm(number: String) {
                AppHost.tap(cards.findViewById(R.id.giftCardPlaceholder))
                cards.findViewById<TextView>(R.id.giftCardsEt).text = number
                AppHost.tap(cards.findViewById(R.id.confirmGiftCardBt))
            }
            confirm("GC-9999-0000")
            assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("This gift card does not exist."))
            ShadowDialog.getLatestDialog().dismiss()
            // The card's 100,00 zł is taken from the 358,00 zł of products.
            confirm("GC-1000-2000")
            assertTrue(AppHost.texts(cards).toString(), AppHost.texts(cards).containsAll(listOf("GC10002000 (-100,00 zł)", "258,00 zł")))
            // The same card typed again, without its dashes, is not checked again.
            confirm("gc10002000")
            assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("This gift card is already added."))
            ShadowDialog.getLatestDialog().dismiss()
            AppHost.tap(cards.findViewById(R.id.saveBt))
        }
        tapOption(checkout, "Cash on delivery")
        AppHost.tap(checkout.findViewById(R.id.savePaymentBt))
        // The rest, with the 5,00 zł for cash on delivery, stays to pay.
        assertTrue(AppHost.texts(checkout).toString(), AppHost.texts(checkout).containsAll(listOf("Checkout (4/4)", "-100,00 zł", "263,00 zł")))
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun aShopPickupWithItsOnlyPointIsSavedAfterTheCourierWas() {
        val checkout = AppHost.follow(checkoutChosenBefore(1))!!
        checkout.onBackPressed()
        AppHost.settle()
        assertEquals("Checkout (2/4)", AppHost.texts(checkout).first())
        tapOption(checkout, "Shop pickup")
        tapOption(checkout, "Choose pickup point")
        child(checkout) { points ->
            answerLocation(points)
            tapOption(points, "Demo Shop Warsaw")
            AppHost.tap(points.findViewById(R.id.saveBtn))
        }
        AppHost.tap(checkout.findViewById(R.id.nextBt))
        assertEquals("Checkout (3/4)", AppHost.texts(checkout).first())
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun withTheLocationAllowedButSwitchedOffThePickupPointSearchStartsFromTheDefaultCentre() {
        parcelLockerPointSearch { points ->
            shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(false)
            answerLocation(points, *shadowOf(points).lastRequestedPermission.requestedPermissions)
            assertTrue(AppHost.texts(points).toString(), AppHost.texts(points).containsAll(listOf("Locker Central 1", "Locker Old Town")))
            AppHost.tap(points.findViewById(R.id.closeIv))
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun withOnlyTheApproximateLocationAllowedThePickupPointSearchStartsFromTheUsersFixNotTheDefaultCentre() {
        parcelLockerPointSearch { points ->
            answerLocation(points, Manifest.permission.ACCESS_COARSE_LOCATION)
            // A partial grant is a grant: no fallback to the default centre (Warsaw) while the fix is awaited.
            assertFalse(AppHost.texts(points).toString(), AppHost.texts(points).contains("Locker Central 1"))
            shadowOf(app.getSystemService(android.location.LocationManager::class.java))
                .simulateLocation(Location("gps").apply { latitude = 50.0617; longitude = 19.9373 })
            AppHost.settle()
            assertTrue(AppHost.texts(points).toString(), AppHost.texts(points).contains("Locker Market"))
            AppHost.tap(points.findViewById(R.id.closeIv))
        }
    }
}
