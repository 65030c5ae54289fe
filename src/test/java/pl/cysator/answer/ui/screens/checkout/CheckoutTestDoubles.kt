/*
 * Shared tools for the checkout tests: a rule that runs Rx work in place, a call log, a
 * reflection-based double of any interface, and builders for the model objects the presenters pass
 * around. A test creates one Calls and hands it to every double, so executor and view calls land
 * in one ordered list. Strict executor doubles get answers built with just or done. The builders
 * return new objects with fixed values on every call, so a test can rebuild an expected value.
 */
package pl.cysator.answer.ui.screens.checkout

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.joda.time.LocalDate
import org.junit.rules.ExternalResource
import pl.cysator.answer.communication.internal.model.CheckoutCart
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import pl.cysator.answer.communication.internal.model.CheckoutProduct
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.internal.model.PaymentMethodType
import pl.cysator.answer.communication.internal.model.PickupPointAdditionalInfo
import pl.cysator.answer.communication.internal.model.PlaceOrderResponse
import pl.cysator.answer.communication.internal.model.Price
import pl.cysator.answer.communication.internal.model.ProductColor
import pl.cysator.answer.communication.internal.model.ProductPrice
import pl.cysator.answer.communication.internal.model.PurchaseCostDetails
import pl.cysator.answer.communication.internal.model.PurchaseOrder
import pl.cysator.answer.communication.internal.model.enums.PurchasePaymentStatus

/**
 * Runs the presenters' Rx work at once on the test thread.
 */
class ImmediateSchedulers : ExternalResource() {
    /**
     * Trampoline runs each task on the calling thread, so a presenter's subscribe completes before
     * the call that started it returns. Both main-thread handlers are set: the init one covers the
     * scheduler AndroidSchedulers builds on first use, and the other covers every later lookup.
     */
    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Resets all plugin handlers, so the next test starts with the real schedulers.
     */
    override fun after() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}

/**
 * Every call made on the doubles below, in order: method name and arguments.
 */
class Calls {
    /**
     * Every double that shares this log appends here, so the list interleaves executor and view
     * calls in the order they happened.
     */
    val all = mutableListOf<Pair<String, List<Any?>>>()

    fun named(name: String) = all.filter { it.first == name }.map { it.second }

    /**
     * Returns the argument list of the latest call, or null if the method was never called; tests
     * use !! where they expect a call.
     */
    fun last(name: String) = named(name).lastOrNull()

    fun has(name: String) = named(name).isNotEmpty()
}

/**
 * An implementation of [type] that records each call. A call with an answer returns it; a view
 * call without one returns nothing, an executor call without one fails the test.
 */
inline fun <reified T> double(calls: Calls, strict: Boolean, answers: Map<String, (List<Any?>) -> Any?> = emptyMap()): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        val arguments = args?.toList().orEmpty()
        // Object methods are answered here and not recorded, so logging or comparing a double
        // neither adds calls nor fails a strict double.
        when (method.name) {
            "equals" -> return@newProxyInstance proxy === arguments.firstOrNull()
            "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
            "toString" -> return@newProxyInstance T::class.java.simpleName
        }
        calls.all += method.name to arguments
        // Answers are looked up by method name only, so overloads share one answer, which receives
        // the call's arguments.
        val answer = answers[method.name]
        when {
            answer != null -> answer(arguments)
            // A strict double throws for any method without an answer, which exposes a request the
            // test did not expect.
            strict -> throw UnsupportedOperationException(method.name)
            else -> null
        }
    } as T

/**
 * The price text is the float's string form; price(10f), for example, has the text 10.0.
 */
fun price(value: Float) = Price(value, "$value")

fun product() = CheckoutProduct(
    name = "Dress", thumbnailUrl = null, price = ProductPrice(price(100f), null, null, null, null),
    onOfferFor30Days = false, quantity = 1, selectedSize = "M", color = ProductColor(1L, "Red", "red"),
    delayedDeliveryInfo = null
)

/**
 * items holds quantity copies of product(), so quantity 0 yields an empty cart, as the empty-cart
 * summary test needs.
 */
fun cart(amountToPay: Float = 100f, itemsValue: Float = 100f, quantity: Int = 1) = CheckoutCart(
    quantity = quantity,
    amountToPay = price(amountToPay),
    customDuties = 0f,
    itemsValue = price(itemsValue),
    discountValue = price(0f),
    giftCartValue = price(0f),
    deliveryCost = price(0f),
    items = List(quantity) { product() }
)

fun deliveryAddress() = CheckoutDeliveryAddress(
    userAddressId = 7L, firstName = "Ola", lastName = "Nowak", patronymic = null, street = "Polna",
    region = null, city = "Kraków", canonicalizedCity = null, countryCode = "PL", countryName = "Polska",
    houseNumber = "1", apartmentNumber = "", postalCode = "30-001", phone = "500600700",
    email = "ola@example.com", company = ""
)

fun pickupPoint(vendorId: String = "KRA01") = DeliveryMethodPickupPoint(
    id = 1, vendorId = vendorId, name = "Locker", type = "locker", latitude = 50f, longitude = 19f,
    country = "PL", state = "", city = "Kraków", street = "Polna", houseNumber = "1", apartmentNumber = "",
    postalCode = "30-001", phone = null, description = "", openingHours = "",
    pickupPointAdditionalInfo = PickupPointAdditionalInfo(false, false, false)
)

/**
 * value is the enum's name; PaymentMethodType.PAYU, for example, gives PAYU.
 */
fun paymentMethod(id: Int, type: PaymentMethodType, additional: Boolean = false) = PaymentMethod(
    id = id, value = type.name, name = null, type = type, disabled = false, extraInfo = null,
    additional = additional, freeDelivery = false, price = null, icon = null
)

/**
 * Summary cost and products cost are the same value with nothing else added, so costs(120f) totals
 * 120.
 */
fun costs(summary: Float) = PurchaseCostDetails(
    summaryCost = price(summary), productsCost = price(summary), deliveryCost = price(0f),
    giftCardAmount = price(0f), discountValue = price(0f), usedAnswearClubPoints = false
)

/**
 * The callback URL and the order number A-99 are fixed. Tests pass a redirect URL for online
 * payments and read userOrdersCount, which is 3 by default.
 */
fun placeOrderResponse(redirectUrl: String?, ordersCount: Int = 3) = PlaceOrderResponse(
    redirectUrl = redirectUrl,
    callbackUrl = "https://shop.test/return",
    purchase = PurchaseOrder(
        id = 99L, number = "A-99", hash = "h99", purchaseCostDetails = costs(120f),
        paymentStatus = PurchasePaymentStatus.PENDING, deliveryMethodName = "Courier",
        paymentMethods = emptyList(), deliveryPickupPoint = null, purchaseItems = emptyList(),
        date = LocalDate(2024, 5, 1), productsCount = 1, status = "new"
    ),
    userOrdersCount = ordersCount
)

/**
 * An answer that ignores the arguments and returns the same Single on every call.
 */
fun <T> just(value: T): (List<Any?>) -> Any? = { Single.just(value) }

/**
 * An answer for executor methods that return Completable and should succeed.
 */
val done: (List<Any?>) -> Any? = { Completable.complete() }
