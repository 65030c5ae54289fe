/*
 * Checks how BasketPresenter and ClosetPresenter route a user for each combination of logged in
 * and blocked. Every call to a reflective double is written into viewCalls as the method name plus
 * its arguments. user() builds the UserExecutor double whose answers decide the route. Each test
 * triggers a click and looks for the expected show or setup call in the log.
 */
package pl.cysator.answer.ui.screens.dashboard

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp.BasketMvp
import pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp.BasketPresenter
import pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp.ClosetMvp
import pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp.ClosetPresenter
import pl.cysator.answer.ui.screens.common.resetRx
import pl.cysator.answer.ui.screens.common.runRxInPlace

/**
 * The basket's and the favourites' branches for a user who is not logged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StorageLoggedOutTest {

    /**
     * Records calls to every double, executors included, not only to views. It is shared by all
     * doubles made in one test.
     */
    private val viewCalls = mutableListOf<String>()

    @Before
    fun runRxInline() = runRxInPlace()

    @After
    fun tearDown() = resetRx()

    /**
     * An interface double: answers the given methods, records view calls and returns streams that
     * never emit for the rest.
     */
    private inline fun <reified T> double(vararg answers: Pair<String, Any?>): T {
        // Answers are looked up with containsKey, so an answer of null is returned as given rather
        // than replaced by a default.
        val answerMap = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            viewCalls += method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
            when {
                answerMap.containsKey(method.name) -> answerMap[method.name]
                method.returnType == Observable::class.java -> Observable.never<Any>()
                method.returnType == Single::class.java -> Single.never<Any>()
                method.returnType == Completable::class.java -> Completable.never()
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == String::class.java -> ""
                else -> null
            }
        } as T
    }

    private fun user(loggedIn: Boolean, blocked: Boolean): UserExecutor = double(
        "isUserLoggedIn" to loggedIn,
        "isUserBlocked" to blocked,
        "getLoginStateBehaviorObservable" to Observable.just(loggedIn)
    )

    /**
     * Builds a fresh presenter for each combination. The clear after attachView drops calls made
     * while attaching, and the show filter drops the UserExecutor queries the click makes.
     */
    private fun basketCheckout(loggedIn: Boolean, blocked: Boolean): List<String> {
        val presenter = BasketPresenter(double<AnswearMessagesProvider>(), double<CheckoutExecutor>(), user(loggedIn, blocked))
        presenter.attachView(double<BasketMvp.BasketView>())
        viewCalls.clear()
        presenter.onButtonGoToCheckoutClick()
        return viewCalls.filter { it.startsWith("show") }
    }

    @Test
    fun basketSendsALoggedOutUserToLoginEvenWhenBlocked() {
        // Login is checked before blocking: a logged-out user reaches the login view either way,
        // and the blocked view appears only for a logged-in user.
        assertEquals(listOf("showLoginView"), basketCheckout(loggedIn = false, blocked = true))
        assertEquals(listOf("showLoginView"), basketCheckout(loggedIn = false, blocked = false))
        assertEquals(listOf("showBlockedUserView"), basketCheckout(loggedIn = true, blocked = true))
        assertEquals(listOf("showCheckoutView"), basketCheckout(loggedIn = true, blocked = false))
    }

    @Test
    fun closetShowsTheLoggedOutPanelAndLeadsToLogin() {
        val presenter = ClosetPresenter(user(loggedIn = false, blocked = false), double<CheckoutExecutor>(), double<AnswearMessagesProvider>())

        // viewCalls is not cleared here, so setupLoggedInState(false) may come from attaching, fed
        // by getLoginStateBehaviorObservable emitting false.
        presenter.attachView(double<ClosetMvp.ClosetView>())
        presenter.onLogInClick()

        assert(viewCalls.contains("setupLoggedInState(false)")) { viewCalls.toString() }
        assert(viewCalls.contains("showLoginView(null)")) { viewCalls.toString() }
    }
}
