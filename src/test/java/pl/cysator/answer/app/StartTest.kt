/*
 * Each test launches the launcher activity through AppHost and follows its redirects to the screen
 * the app settles on, then checks that screen's type and visible text. The server starts once for
 * the class before any test runs. Market and first-launch state, set through the application
 * component before launch, choose the route.
 */
package pl.cysator.answer.app

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.cysator.answer.common.market.MarketId
import pl.cysator.answer.host.AppHost
import pl.cysator.answer.ui.screens.dashboard.board.view.DashboardActivity
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.ShopCountryActivity
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.WelcomeActivity

/**
 * The program's start: the application from the manifest with its real graph, the launcher activity, and the
 * splash's routing by the stored flags.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = AppHost.startServer()
    }

    /**
     * A getter, so each access reads the application Robolectric creates for the current test.
     */
    private val app get() = AnswearApp.get(RuntimeEnvironment.getApplication())

    @Test
    fun aFreshStartAsksForTheShopCountry() {
        // With nothing stored, no market has been chosen, so the first screen asks for one.
        // "Polska" is expected among its country names.
        val next = AppHost.follow(AppHost.launch())

        assertTrue(next is ShopCountryActivity)
        assertTrue(AppHost.texts(next!!).contains("Polska"))
    }

    @Test
    fun aChosenMarketWithoutTheFirstLaunchDoneGoesToTheWelcomeScreen() {
        // Setting the market alone leaves the first-launch flag unset.
        app.applicationComponent.marketManager().setCurrentMarket(MarketId.CZECH)

        assertTrue(AppHost.follow(AppHost.launch()) is WelcomeActivity)
    }

    @Test
    fun aChosenMarketAfterTheFirstLaunchOpensTheDashboardWithTheHomeTiles() {
        app.applicationComponent.marketManager().setCurrentMarket(MarketId.POLAND)
        // With both the market and the flag set, the splash skips the welcome screen.
        app.applicationComponent.preferences().setFirstLaunchDone()

        val dashboard = AppHost.follow(AppHost.launch())

        assertTrue(dashboard is DashboardActivity)
        // the home page's product slider, from the stand-in's data
        assertTrue(AppHost.texts(dashboard!!).contains("Oxford shirt"))
    }
}
