/*
 * Checks that WelcomePresenter marks the first launch done before showing the dashboard, both
 * after a category choice and after a login. Every call to every double is written into calls as
 * the name plus its arguments. Each action's expected list is compared whole and in order.
 */
package pl.cysator.answer.ui.screens.firstlaunch

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.market.MarketId
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.mvp.WelcomePresenter
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.mvp.WelcomeScreenMvp

/**
 * The first-launch flag that the splash routes by: the welcome screen sets it before opening the
 * dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirstLaunchRoutingTest {

    /**
     * Shared by all four doubles, so calls to the preferences, executor, market manager and view
     * interleave in one ordered list.
     */
    private val calls = mutableListOf<String>()

    /** An interface double: answers the given methods and records every call. */
    private inline fun <reified T> double(vararg answers: Pair<String, Any?>): T {
        val answerMap = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
            when {
                answerMap.containsKey(method.name) -> answerMap[method.name]
                // Streams get no default here; any unanswered method that doesn't return a
                // primitive boolean gives null.
                method.returnType == Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        } as T
    }

    @Test
    fun welcomeMarksTheFirstLaunchDoneBeforeOpeningTheDashboard() {
        val presenter = WelcomePresenter(
            double<AnswearPreferences>(),
            double<UserExecutor>(),
            double<MarketManager>("getCurrentMarket" to MarketId.values().first())
        )
        presenter.attachView(double<WelcomeScreenMvp.WelcomeView>())

        // Drops the calls made while attaching, leaving only those the action makes.
        calls.clear()
        presenter.onCategorySelected(MainCategoryType.values().first())
        assertEquals(listOf("saveProductsCategory(${MainCategoryType.values().first()})", "setFirstLaunchDone", "showDashboard"), calls)

        calls.clear()
        presenter.onLoginSuccess()
        // A login saves no category, but the flag is still set before the dashboard opens.
        assertEquals(listOf("setFirstLaunchDone", "showDashboard"), calls)
    }
}
