/*
 * Drives the app's drawer screens, settings, articles, contact form, deep links, push
 * notifications and server-state screens under Robolectric, against the API server that AppHost
 * starts. chooseShop puts the app in a known state: internet on, Polish market, rebuilt components
 * and first launch done. Tests then launch or open links and follow the activities started. drain
 * empties the application's queue of started activities, so later follow calls and
 * nextStartedActivity checks see only screens started afterwards. Tests that change the server
 * (minimal version, technical break) reset it before and again in finally, so the other tests find
 * its default answers.
 */
package pl.cysator.answer.jobs

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.cysator.answer.BuildConfig
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.fcm.AnswearFcmMessagingService
import pl.cysator.answer.common.fcm.AnswearMessagingService
import pl.cysator.answer.common.market.MarketId
import pl.cysator.answer.communication.internal.model.AppInfoMessage
import pl.cysator.answer.host.AppHost
import pl.cysator.answer.stub.server.ApiStubServer
import pl.cysator.answer.ui.customviews.infomessages.InfoMessageView
import pl.cysator.answer.ui.screens.consentform.ConsentFormActivity
import pl.cysator.answer.ui.screens.dashboard.board.view.DashboardActivity
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view.ChangeShopActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.testappviews.TestAppViewsActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.usefulInfo.views.AppInfoActivity
import pl.cysator.answer.ui.screens.deeplinking.webview.AnswearWebviewActivity
import pl.cysator.answer.ui.screens.firstlaunch.splash.SplashActivity
import pl.cysator.answer.ui.screens.indexing.IndexedAppActivity
import pl.cysator.answer.ui.screens.nointernet.NoInternetActivity
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity
import pl.cysator.answer.ui.screens.staticarticles.linkedarticles.LinkedArticlesActivity
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIActivity
import pl.cysator.answer.ui.screens.update.UpdateRequiredActivity

/**
 * The info and entry jobs: settings, useful info and articles, the contact form, the in-app web view, deep links,
 * push, the update-required / technical-break / no-internet screens, rating the app, indexed content and the
 * debug screen list, each run from the app's start against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InfoAndEntryJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = AppHost.startServer()
    }

    /**
     * Getters, so each test reads its own application instance.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val app get() = AnswearApp.get(context)

    private fun chooseShop() {
        // Turns the connection on first, so an offline setting made earlier has no effect here.
        AppHost.setInternet(true)
        app.applicationComponent.marketManager().setCurrentMarket(MarketId.POLAND)
        app.resetComponents()
        app.applicationComponent.preferences().setFirstLaunchDone()
    }

    /** The dashboard from the launcher, with the screens it opens by itself (the consent form) set aside. */
    private fun dashboard(): Activity {
        chooseShop()
        // Consent is not accepted here, so the dashboard starts the consent form; drain discards
        // it.
        val dashboard = AppHost.follow(AppHost.launch()) as DashboardActivity
        drain()
        return dashboard
    }

    /** Sets aside the screens started so far and not followed. */
    private fun drain() {
        // The loop body does nothing; each test of the condition takes one started activity off
        // the application's queue until none are left.
        while (shadowOf(context).nextStartedActivity != null) Unit
    }

    /**
     * Opens the profile drawer, taps the item with that id and returns the activity it started, or
     * null.
     */
    private fun openDrawerItem(dashboard: Activity, id: Int): Activity? {
        AppHost.tap(dashboard.findViewById(R.id.profileBarItemView))
        AppHost.tap(dashboard.findViewById(id))
        return AppHost.follow(dashboard)
    }

    /** Taps the row that shows the text (the text view or the first parent that takes clicks). */
    private fun tapText(activity: Activity, text: String) {
        // Unlike shownViews in the other browsing tests, AppHost.viewWithText looks in the whole
        // activity, and the climb up the parents must reach a view with a click listener.
        var view: View? = AppHost.viewWithText(activity, text) ?: error("no '$text' in ${AppHost.texts(activity)}")
        while (!view!!.hasOnClickListeners()) view = view.parent as View
        AppHost.tap(view)
    }

    /**
     * The latest dialog even if it is already dismissed; it throws if no dialog was ever shown.
     */
    private fun dialogTexts() = AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Breadth-first search: each level is the children of the level before, and ifEmpty(null) ends
     * the sequence when a level has no children. first() throws if the screen holds no WebView.
     */
    private fun webView(activity: Activity) = activity.findViewById<View>(android.R.id.content).let { root ->
        generateSequence(listOf(root)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<WebView>().first()
    }

    private fun login() {
        // blockingAwait logs in before the next step runs, so screens opened afterwards see a
        // logged-in user.
        app.applicationComponent.userExecutor().loginUser("anna@example.com", "Secret123").blockingAwait()
    }

    @Test
    fun settingsClearTheSearchHistoryAndOpenConsentsAndShopChoice() {
        val dashboard = dashboard()
        val history = app.applicationComponent.searchInputStore()
        // One entry per main category, so the clear must empty both categories.
        history.saveSearchInput("oxford shirt", MainCategoryType.HIM)
        history.saveSearchInput("linen dress", MainCategoryType.HER)
        val settings = openDrawerItem(dashboard, R.id.settingsPiv)!!
        // The exact order of texts is checked, title first.
        assertEquals(listOf("Settings", "Choose shop", "Clear search history", "Data privacy"), AppHost.texts(settings))

        tapText(settings, "Clear search history")
        assertTrue(dialogTexts().contains("Do you want to clear your search history?"))
        // findByText needs a clickable TextView, so the dialog's message text cannot be matched in
        // place of the Clear button.
        AppHost.tap(findByText(ShadowDialog.getLatestDialog().window!!.decorView, "Clear"))
        assertTrue(history.getAllInputSearches(MainCategoryType.HIM, 10).blockingGet().isEmpty())
        assertTrue(history.getAllInputSearches(MainCategoryType.HER, 10).blockingGet().isEmpty())

        // Each settings row starts its own activity, followed from settings.
        tapText(settings, "Data privacy")
        assertTrue(AppHost.follow(settings) is ConsentFormActivity)
        tapText(settings, "Choose shop")
        val shops = AppHost.follow(settings)
        assertTrue(shops is ChangeShopActivity)
        assertTrue(AppHost.texts(shops!!).containsAll(listOf("Polska", "Česko", "Slovensko")))
    }

    /**
     * First match in layout order among all views, shown or not; it throws if no clickable
     * TextView has exactly that text.
     */
    private fun findByText(root: View, text: String): View =
        allViews(root).first { it is android.widget.TextView && it.text.toString() == text && it.hasOnClickListeners() }

    private fun allViews(view: View): List<View> =
        if (view is android.view.ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else listOf(view)

    @Test
    fun usefulInfoOpensLinkedArticlesTheirPagesAndTheAppVersion() {
        val info = openDrawerItem(dashboard(), R.id.usefullInformationPiv)!!
        assertTrue(AppHost.texts(info).containsAll(listOf("Help", "About", "App version")))

        tapText(info, "Help")
        val help = AppHost.follow(info) as LinkedArticlesActivity
        assertEquals(listOf("Help", "Delivery", "Returns", "Size guide"), AppHost.texts(help))
        tapText(help, "Returns")
        val page = AppHost.follow(help) as ArticlesWebviewActivity
        // The chosen article loads its page URL in the web view.
        assertEquals("https://pl.shop.example/page/return-terms", shadowOf(webView(page)).lastLoadedUrl)

        tapText(info, "App version")
        val version = AppHost.follow(info) as AppInfoActivity
        assertTrue(AppHost.texts(version).contains("2.25.0.179"))
    }

    @Test
    fun contactFormAsksForTheMissingFieldsThenSendsTheMessage() {
        val contact = openDrawerItem(dashboard(), R.id.answearContactPiv)!!
        val name = contact.findViewById<EditText>(R.id.name_input)

        // Sending an empty form shows a dialog and sets the error on the name field.
        AppHost.tap(contact.findViewById(R.id.button_send))
        assertTrue(dialogTexts().contains("This field is required."))
        assertEquals("This field is required.", name.error?.toString())

        name.setText("Jan Kowalski")
        contact.findViewById<EditText>(R.id.email_input).setText("jan@example.com")
        contact.findViewById<EditText>(R.id.content_input).setText("Where is my parcel?")
        // The details spinner depends on the chosen topic, so the app runs after each selection.
        contact.findViewById<Spinner>(R.id.topic_spinner).setSelection(1)
        AppHost.settle()
        contact.findViewById<Spinner>(R.id.topic_details_spinner).setSelection(1)
        AppHost.settle()
        AppHost.tap(contact.findViewById(R.id.button_send))

        assertTrue(dialogTexts().contains("Thank you, your message has been sent."))
        // After a successful send, the message field is cleared.
        assertEquals("", contact.findViewById<EditText>(R.id.content_input).text.toString())
    }

    /** Opens the shop's link with the given path, and the screens it starts but the consent form. */
    private fun openLink(path: String) = AppHost.openLink("https://pl.shop.example$path", ConsentFormActivity::class.java)

    /** The screen the dashboard shows in its current tab. */
    private fun dashboardScreen(dashboard: Activity): String {
        // The first visible fragment is the current tab; its last visible child fragment is the
        // screen on top, returned by class name.
        val tab = (dashboard as FragmentActivity).supportFragmentManager.fragments.first { it.isVisible }
        return tab.childFragmentManager.fragments.last { it.isVisible }.javaClass.simpleName
    }

    @Test
    fun webLinkWithNoScreenOfItsOwnOpensInTheInAppWebView() {
        chooseShop()
        // A path with no screen of its own gives a single activity, the in-app web view, loaded
        // with the full URL.
        val screens = openLink("/about-the-shop")

        val webView = screens.single() as AnswearWebviewActivity
        assertEquals("https://pl.shop.example/about-the-shop", shadowOf(webView(webView)).lastLoadedUrl)
    }

    @Test
    fun deepLinksOpenTheirDashboardScreens() {
        chooseShop()
        // Each path maps to the dashboard screen's class name and a text that must appear; null
        // skips the text check.
        val expected = mapOf(
            "/k/men-shirts" to ("ProductListFragment" to "Shirts"),
            "/m/kestrow" to ("ProductListFragment" to "Kestrow"),
            "/pk/sale" to ("ProductListFragment" to "Products at lower prices."),
            "/c/winter-edit" to ("ProductListFragment" to "4 products"),
            "/sale" to ("ProductListFragment" to "4 products"),
            "/new" to ("ProductListFragment" to "10 products"),
            "/premium" to ("ProductListFragment" to "4 products"),
            "/sport" to ("ProductListFragment" to "2 products"),
            "/p/oxford-shirt-201" to ("ProductDetailsPagerFragment" to "Oxford shirt"),
            "/outfits" to ("OutfitsListFragment" to "City summer"),
            "/outfits/city-summer-1" to ("OutfitDetailsFragment" to null),
            "/cart" to ("BasketFragment" to "Empty basket"),
            "/wishlist" to ("ClosetFragment" to "You have no favourites yet."),
            "/men" to ("DashboardHomepageFragment" to "Oxford shirt"),
        )
        for ((path, screen) in expected) {
            // The dashboard comes first among the screens the link starts.
            val dashboard = openLink(path).first()
            assertTrue(path, dashboard is DashboardActivity)
            assertEquals(path, screen.first, dashboardScreen(dashboard))
            screen.second?.let { assertTrue(path, AppHost.texts(dashboard).contains(it)) }
        }
    }

    @Test
    fun deepLinksOpenTheirOwnScreens() {
        chooseShop()
        // This article loads HTML through loadDataWithBaseURL, not a URL, so its content is
        // checked.
        val page = openLink("/page/delivery").single() as ArticlesWebviewActivity
        assertTrue(shadowOf(webView(page)).lastLoadDataWithBaseURL.data.contains("We deliver within 2 working days."))
        // The screens each link starts after the dashboard, in start order.
        val expected = mapOf(
            "/contact" to listOf("ContactAnswearActivity"),
            "/login" to listOf("LoginActivity"),
            "/reset-password/reset-anna-1" to listOf("LoginActivity"),
            "/answear-club" to listOf("PremiumProgramInfoActivity"),
            "/referral-program" to listOf("ReferralProgramActivity"),
            // an invitation goes on to the registration with its token
            "/referral-program?token=friend-1" to listOf("ReferralProgramActivity", "EmailRegistrationActivity"),
        )
        for ((path, screen) in expected) {
            assertEquals(path, listOf("DashboardActivity") + screen, openLink(path).map { it.javaClass.simpleName })
        }
        // The account paths need a logged-in user, so they run after login.
        login()
        val account = mapOf(
            "/customer/orders" to "MyOrdersActivity",
            "/customer/account" to "UserAccountActivity",
            "/customer/returns" to "UserRefundsSettingsActivity",
        )
        for ((path, screen) in account) {
            assertEquals(path, listOf("DashboardActivity", screen), openLink(path).map { it.javaClass.simpleName })
        }
    }

    private fun deliver(service: Class<out Service>, message: Bundle) {
        // Creates the service with the message as its intent's extras and runs one start command,
        // as a delivered push would.
        Robolectric.buildService(service, Intent().putExtras(message)).create().startCommand(0, 1)
    }

    /**
     * Every notification the app has posted, read from the shadow of the NotificationManager.
     */
    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** The product page's photos, name, price and sizes each come on screen when scrolled to. */
    private fun productPageShows(product: Activity) = listOf(R.id.mediaVp, R.id.productNameTv, R.id.productPricePv, R.id.sizeSelectionRv)
        .all { id -> product.findViewById<View>(id).let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); it.getGlobalVisibleRect(Rect()) } }

    @Test
    fun pushMessagesPostNotificationsThatOpenTheSplashWithTheirExtras() {
        chooseShop()
        // The FCM message carries its title and body under the gcm.notification keys.
        deliver(AnswearFcmMessagingService::class.java, Bundle().apply {
            putString("gcm.notification.title", "Sale")
            putString("gcm.notification.body", "Up to -40%")
        })
        val sale = notifications().single()
        assertEquals("Sale", sale.extras.getString("android.title"))
        // The notification's pending intent opens the splash, which goes on to the dashboard.
        val saleIntent = shadowOf(sale.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, saleIntent.component!!.className)
        assertTrue(AppHost.follow(AppHost.start(saleIntent)) is DashboardActivity)

        // Clears earlier screens and notifications so single() sees only the next push.
        drain()
        context.getSystemService(NotificationManager::class.java).cancelAll()
        // The HMS service reads hms.notification keys; product_id rides along to the splash and
        // opens that product.
        deliver(AnswearMessagingService::class.java, Bundle().apply {
            putString("hms.notification.title", "New shirt")
            putString("hms.notification.body", "See it")
            putString("product_id", "201")
        })
        val shirt = notifications().single()
        assertEquals("New shirt", shirt.extras.getString("android.title"))
        val shirtIntent = shadowOf(shirt.contentIntent).savedIntent
        assertEquals("201", shirtIntent.getStringExtra("product_id"))
        assertTrue(productPageShows(AppHost.follow(AppHost.start(shirtIntent)) as IndexedAppActivity))

        // Two product pushes in the tray each open their own product.
        drain()
        context.getSystemService(NotificationManager::class.java).cancelAll()
        // Two product pushes: comparing the title-to-id map shows each notification kept its own
        // product_id.
        for ((title, product) in listOf("Dress" to "401", "Shoes" to "203")) {
            deliver(AnswearMessagingService::class.java, Bundle().apply {
                putString("hms.notification.title", title)
                putString("product_id", product)
            })
        }
        assertEquals(mapOf("Dress" to "401", "Shoes" to "203"), notifications().associate {
            it.extras.getString("android.title") to shadowOf(it.contentIntent).savedIntent.getStringExtra("product_id")
        })
    }

    @Test
    fun pushMessagesWithoutANotificationOrForUninstallTrackingShowNothing() {
        // For both services: a message with no notification keys, and one marked for uninstall
        // tracking even with titles, must post nothing.
        for (service in listOf(AnswearFcmMessagingService::class.java, AnswearMessagingService::class.java)) {
            deliver(service, Bundle().apply { putString("product_id", "201") })
            deliver(service, Bundle().apply {
                putString("af-uinstall-tracking", "true")
                putString("gcm.notification.title", "x")
                putString("hms.notification.title", "x")
            })
        }
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun aNewerMinimalVersionFromTheServerAsksForAnUpdate() {
        // Reset before and in finally, so the changed minimal version affects only this test.
        AppHost.resetServer()
        try {
            // The server reports a minimal version of 180, which the launch treats as newer than
            // the installed app.
            ApiStubServer.setMinimalVersion(180)
            chooseShop()
            AppHost.follow(AppHost.launch())
            // The update screen is found among all activities started so far, wherever in the
            // queue it is.
            val update = generateSequence { shadowOf(context).nextStartedActivity }
                .first { it.component?.className == UpdateRequiredActivity::class.java.name }
            val screen = AppHost.start(update)
            assertTrue(AppHost.texts(screen).containsAll(listOf("Update needed", "This version of the app is no longer supported.")))

            drain()
            tapText(screen, "Update")
            // Update opens the store page for this app's id through a market: URI.
            assertEquals("market://details?id=${BuildConfig.APPLICATION_ID}", shadowOf(screen).nextStartedActivity.dataString)
        } finally {
            AppHost.resetServer()
        }
    }

    @Test
    fun aTechnicalBreakOnTheServerShowsItsScreenUntilItEnds() {
        AppHost.resetServer()
        try {
            val dashboard = dashboard()
            // The break starts after the dashboard has loaded, so the next screen's request meets
            // it.
            ApiStubServer.setTechnicalBreak(true)
            val info = openDrawerItem(dashboard, R.id.usefullInformationPiv)!!
            val breakScreen = AppHost.follow(info) as UnavailableAPIActivity
            assertEquals(listOf("Technical break", "We are improving the shop.", "Please come back soon."),
                AppHost.texts(breakScreen).take(3))

            // A refresh during the break shows a dialog and starts no screen.
            AppHost.tap(breakScreen.findViewById(R.id.refreshBtn))
            assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("The shop is still closed."))
            assertNull(shadowOf(breakScreen).nextStartedActivity)
            ShadowDialog.getLatestDialog().dismiss()

            ApiStubServer.setTechnicalBreak(false)
            // Once the break is over, a refresh restarts the app from the splash.
            AppHost.tap(breakScreen.findViewById(R.id.refreshBtn))
            assertTrue(AppHost.follow(breakScreen) is SplashActivity)
        } finally {
            AppHost.resetServer()
        }
    }

    @Test
    fun withoutInternetTheScreensSendTheUserToTheNoInternetScreen() {
        val dashboard = dashboard()
        AppHost.setInternet(false)
        // The settings screen starts, finds no connection and sends the user on, hence two
        // follows.
        val noInternet = openDrawerItem(dashboard, R.id.settingsPiv).let { AppHost.follow(it!!) } as NoInternetActivity
        assertEquals(listOf("No internet connection", "Go to settings"), AppHost.texts(noInternet))

        tapText(noInternet, "Go to settings")
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(noInternet).nextStartedActivity.action)
    }

    @Test
    fun rateTheAppOpensTheStorePage() {
        val dashboard = dashboard()
        // Logs in and opens the drawer, then drains what has been started so far so the store
        // intent is the next one.
        login()
        AppHost.settle()
        AppHost.tap(dashboard.findViewById(R.id.profileBarItemView))
        drain()
        AppHost.tap(dashboard.findViewById(R.id.rateAppLayout))

        val store = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=pl.cysator.answer", store.dataString)
    }

    @Test
    fun indexedContentOpensTheProductOrTheDashboard() {
        chooseShop()
        // A splash intent with product_id opens that product's indexed page.
        val splash = Intent(context, SplashActivity::class.java).putExtra("product_id", "201")
        val product = AppHost.follow(AppHost.start(splash)) as IndexedAppActivity
        assertTrue(AppHost.texts(product).containsAll(listOf("Oxford shirt", "Kestrow")) && productPageShows(product))

        // The toolbar leads from the product to the dashboard.
        AppHost.tap(product.findViewById(R.id.home_toolbar))
        assertTrue(AppHost.follow(product) is DashboardActivity)

        drain()
        // With category_id, IndexedAppActivity passes straight on to the dashboard.
        val category = Intent(context, SplashActivity::class.java).putExtra("category_id", "3")
        val indexed = AppHost.follow(AppHost.start(category)) as IndexedAppActivity
        assertTrue(AppHost.follow(indexed) is DashboardActivity)
    }

    @Test
    fun testAppViewsOpenTheSystemScreens() {
        val views = openDrawerItem(dashboard(), R.id.testAppViewsPiv) as TestAppViewsActivity

        // Each debug row opens the matching system screen.
        AppHost.tap(views.findViewById(R.id.serverErrorMov))
        val serverError = AppHost.follow(views) as UnavailableAPIActivity
        assertEquals("Something went wrong", AppHost.texts(serverError).first())
        AppHost.tap(views.findViewById(R.id.updateRequiredMov))
        assertTrue(AppHost.follow(views) is UpdateRequiredActivity)
    }

    @Test
    fun anInfoMessageWithoutABackgroundColourStillShowsItsTitle() {
        val banner = InfoMessageView(context)
        // The title must still reach infoMessageTv when the other two fields are empty or null.
        banner.setupInfoMessage(AppInfoMessage("Free delivery today", "", null))
        assertEquals("Free delivery today", banner.findViewById<android.widget.TextView>(R.id.infoMessageTv).text.toString())
    }
}
