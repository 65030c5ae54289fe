/*
 * Runs ProductionCheckoutExecutor against dynamic proxies of CommunicationService and
 * SessionProvider that answer a few method names and record every call. Trampoline schedulers run
 * each Rx chain synchronously on the test thread, so results are there as soon as a subscription
 * returns. The tests cover how gift cards split an amount and how each cart the server returns
 * reaches the cart observers and the local cart.
 */
package pl.cysator.answer.domain.checkout

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.communication.domain.mapper.DomainModelMapper
import pl.cysator.answer.communication.internal.CommunicationService
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.CartInfo
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.session.SessionProvider
import pl.cysator.answer.communication.utility.RxTransformers

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductionCheckoutExecutorTest {

    /**
     * Method names in call order; the last test compares the whole sequence, so an unexpected
     * extra call fails it.
     */
    private val calls = mutableListOf<String>()

    /** Answers the few server calls these rules need; any other call fails the test. */
    private val server = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommunicationService::class.java)) { _, method, args ->
        calls += method.name
        // Each cart has its own quantity, so an observed value shows which call produced it;
        // args[0] is the points amount that was passed in.
        when (method.name) {
            "getUserCart" -> Single.just(Cart(quantity = 1))
            "addProductToCart" -> Single.just(Cart(quantity = 2))
            "useACPoints" -> Single.just(CartInfo(Cart(quantity = 3), "Points used: ${args[0]}"))
            else -> throw UnsupportedOperationException(method.name)
        }
    } as CommunicationService

    /**
     * The login-state observable emits nothing and never ends, and every other session call
     * throws.
     */
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionProvider::class.java)) { _, method, _ ->
        if (method.name == "getLoginStatePublishObservable") Observable.never<Boolean>() else throw UnsupportedOperationException(method.name)
    } as SessionProvider

    private val executor = ProductionCheckoutExecutor(
        server, session, RxTransformers(Schedulers.trampoline(), Schedulers.trampoline()), DomainModelMapper()
    )

    @Test
    fun giftCardsCoverTheAmountInTheirOrderAndNoMore() {
        val cards = listOf(GiftCard("A", 60.0), GiftCard("B", 70.0), GiftCard("C", 20.0))

        // Traced: for 100, A covers 60, B the remaining 40 and C nothing. For 30, A covers all of
        // it. Each call overwrites the values of the one before.
        executor.setupCurrentGiftCardsUsedValues(cards, 100.0)
        assertEquals(listOf(60.0, 40.0, 0.0), cards.map { it.currentUsedValue })

        executor.setupCurrentGiftCardsUsedValues(cards, 30.0)
        assertEquals(listOf(30.0, 0.0, 0.0), cards.map { it.currentUsedValue })
    }

    @Test
    fun everyCartTheServerReturnsReachesTheObserversAndTheLocalCart() {
        // Subscribing fetches the user cart, which is quantity 1 and the first recorded call.
        val seen = executor.getCartObservable().map { it.quantity }.test()

        executor.addProductToCart(7).test().assertComplete()
        // Cancelling calls useACPoints with 0 and emits the message built from that argument; the
        // returned cart has quantity 3.
        executor.cancelACPointsUsage().test().assertValue("Points used: 0")

        seen.assertValues(1, 2, 3)
        executor.getUserLocalCart().test().assertValue { it.quantity == 3 }
        // The local cart read made no further call, so it came from the cart already held.
        assertEquals(listOf("getUserCart", "addProductToCart", "useACPoints"), calls)
    }
}
