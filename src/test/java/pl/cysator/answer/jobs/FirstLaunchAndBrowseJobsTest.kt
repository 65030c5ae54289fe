/*
 * Runs the real app under Robolectric through its first start and browsing, against the API server
 * that AppHost starts, and checks texts, views, preferences and saved files. Most tests set the
 * market and preferences through the application component, then call resetComponents so the app
 * rebuilds with that state, then launch and follow each started activity with AppHost. The helpers
 * find shown views by their exact text, tap the nearest clickable ancestor, and poll with until
 * because the server's answers arrive asynchronously. page looks up the visible fragment of the
 * dashboard's current tab again on every call, since taps replace that fragment. The 3000dp-high
 * screen from @Config lets lists lay out many rows at once, which tests that look up rows by
 * adapter position or text rely on.
 */
package pl.cysator.answer.jobs

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.market.MarketId
import pl.cysator.answer.communication.network.config.AnswearAssetsAPIConfigurationProvider
import pl.cysator.answer.communication.network.messages.AnswearFileMessagesProvider
import pl.cysator.answer.host.AppHost
import pl.cysator.answer.ui.customviews.FiltersListView
import pl.cysator.answer.ui.customviews.LoadingImageView
import pl.cysator.answer.ui.screens.consentform.ConsentFormActivity
import pl.cysator.answer.ui.screens.dashboard.board.view.AnswearPagerAdapter
import pl.cysator.answer.ui.screens.dashboard.board.view.ContainerFragment
import pl.cysator.answer.ui.screens.dashboard.board.view.DashboardActivity
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType
import pl.cysator.answer.ui.screens.dashboard.products.filters.ProductsFiltersActivity
import pl.cysator.answer.ui.screens.dashboard.products.filters.model.FilterModel
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view.ChangeShopActivity
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.ShopCountryActivity
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.WelcomeActivity

/**
 * The first-launch jobs, from the program's start: the bootstrap's messages, the shop choice (first and later),
 * the welcome screen, the consent form, the home tiles per main category, the categories menu and
 * the product list with its sorting, filters and promotion bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class FirstLaunchAndBrowseJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = AppHost.startServer()
    }

    /** Serves again when the stand-in that answered on its port (another test run's) has gone. */
    @Before
    fun serve() = AppHost.startServer()

    /**
     * A getter, not a stored value, so each test reads the application Robolectric creates for
     * that test, with whatever component resetComponents last built.
     */
    private val app get() = AnswearApp.get(RuntimeEnvironment.getApplication())

    /**
     * Depth-first list of the views that are shown, each parent before its children. A view that
     * is not shown drops its whole subtree, so hidden texts never match. Order matters because
     * textView takes the first match in layout order.
     */
    private fun shownViews(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shownViews(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /**
     * Exact, whole-text match on a shown TextView. On failure the error lists every text under the
     * root, to help diagnose a wrong label or a screen that has not loaded yet.
     */
    private fun textView(root: View, text: String): View =
        shownViews(root).firstOrNull { it is TextView && it.text?.toString() == text }
            ?: error("no '$text' in ${AppHost.texts(root)}")

    /** Taps the first clickable view holding the text (a row, a button, a tab). */
    private fun tapText(root: View, text: String) {
        // Goes up from the text to the first ancestor with a click listener. A TabLayout.TabView
        // is taken even without one. Climbing past the root yields a non-View parent, the safe
        // cast gives null, and the call ends in the error.
        var view: View? = textView(root, text)
        while (view != null && !view.hasOnClickListeners() && view !is TabLayout.TabView) view = view.parent as? View
        AppHost.tap(view ?: error("nothing to tap around '$text'"))
    }

    /** Lets the app run until the condition holds (answers from the stand-in can take a while). */
    private fun until(condition: () -> Boolean): Boolean {
        // Wall-clock deadline of 30 s, with the app run in 500 ms steps between checks. The final
        // check counts a condition that turns true on the last step. It returns false instead of
        // throwing, so callers wrap it in assertTrue and can add a message.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) AppHost.settle(500)
        return condition()
    }

    /**
     * Looks up the page again on every poll because the tab's fragment can be swapped while it
     * loads. It passes only when all the given texts are on the page at the same time.
     */
    private fun pageShows(dashboard: Activity, vararg texts: String) = until { AppHost.texts(page(dashboard)).containsAll(texts.toList()) }

    /**
     * Only the latest dialog, and only while it is still showing. A dismissed dialog or no dialog
     * gives an empty list, so a contains check fails as an assertion instead of throwing.
     */
    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.let { AppHost.texts(it.window!!.decorView) }.orEmpty()

    /** The screen of the dashboard's current tab. */
    private fun page(dashboard: Activity): View {
        // The adapter's fragment at the current item is a ContainerFragment, and its
        // visibleFragment is the screen on top. The !! calls throw if no screen is visible yet or
        // its view has not been created.
        val pager = dashboard.findViewById<androidx.viewpager.widget.ViewPager>(R.id.dashboard_vp)
        val container = (pager.adapter as AnswearPagerAdapter).getFragmentAt(pager.currentItem) as ContainerFragment
        return container.visibleFragment!!.view!!
    }

    /** The dashboard of a user who chose Poland and accepted the consent form today. */
    private fun dashboard(): Activity {
        // The component is reset after the market change so the market-dependent objects are
        // rebuilt for Poland. Marking first launch done and consent accepted now keeps the launch
        // from opening shop choice, the welcome screen or the consent form, so the cast below
        // holds.
        app.applicationComponent.marketManager().setCurrentMarket(MarketId.POLAND)
        app.resetComponents()
        app.applicationComponent.preferences().apply {
            setFirstLaunchDone()
            setUserConsentFormAccepted(true)
            setConsentFormDisplayTimeMillis(System.currentTimeMillis())
        }
        return AppHost.follow(AppHost.launch()) as DashboardActivity
    }

    @Test
    fun theStartSavesTheMarketsMessagesFromTheApi() {
        // The saved messages file is named after the market's language, so the Polish market
        // writes messages_pl.json.
        val saved = File(app.filesDir, "messages_pl.json")

        assertTrue(until(saved::exists))
        assertTrue(saved.readText().contains("CONFIRM_CLOSE_APP_DESCRIPTION_MESSAGE"))
        // The header comes through messagesProvider, so this checks that the downloaded messages
        // are actually in use, not only that the file exists.
        assertEquals("Leaving already?", app.applicationComponent.messagesProvider().getActionMessage("CONFIRM_CLOSE_APP_DESCRIPTION_MESSAGE_HEADER"))
    }

    @Test
    fun theFirstStartTakesTheChosenShop() {
        // With no first launch recorded in preferences, the launch leads to shop selection.
        val shops = AppHost.follow(AppHost.launch()) as ShopCountryActivity

        val spinner = shops.findViewById<Spinner>(R.id.spinner_shops)
        // Position 1 has to be the Czech shop, as the market assertion below expects.
        spinner.setSelection(1)
        // the spinner's arrow shows (an image view with no picture is 0 x 0)
        val arrow = spinner.selectedView.findViewById<View>(R.id.triangleIcon)
        assertTrue(arrow.width > 0)
        // one arrow: the row's, on the name's line above the underline, and no platform arrow behind it
        assertTrue(spinner.background == null && arrow.parent === spinner.selectedView.findViewById<View>(R.id.optionName).parent)
        // Confirming stores the chosen market before the next screen is followed.
        AppHost.tap(shops.findViewById(R.id.button_next))

        assertEquals(MarketId.CZECH, app.applicationComponent.marketManager().getCurrentMarket())
        val welcome = AppHost.follow(shops)
        assertTrue(welcome is WelcomeActivity)
        // Switching the market downloads that market's messages under its own file name.
        assertTrue(until(File(app.filesDir, "messages_cs.json")::exists))
    }

    @Test
    fun changeShopKeepsTheSameShopAndSwitchesToAnother() {
        // Consent is not set here, because ChangeShopActivity is started directly and not through
        // the launcher.
        app.applicationComponent.marketManager().setCurrentMarket(MarketId.POLAND)
        app.resetComponents()
        app.applicationComponent.preferences().setFirstLaunchDone()
        val changeShop = AppHost.start(ChangeShopActivity.getStartingIntent(app))

        // saving the shop already chosen
        AppHost.tap(changeShop.findViewById(R.id.button_shop_save))
        // Saving opens a confirmation dialog first; accepting it with the unchanged shop leads to
        // the "already selected" notice.
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.viewAccept))
        assertTrue(dialogTexts().contains("This shop is already selected."))
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_ok))

        // Picks another shop by its row text before saving again.
        tapText(changeShop.window.decorView, "Slovensko")
        AppHost.tap(changeShop.findViewById(R.id.button_shop_save))
        // The logout and basket warning shows before the change is accepted.
        assertTrue(dialogTexts().contains("Changing the shop logs you out and empties your basket."))
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.viewAccept))

        assertEquals(MarketId.SLOVAKIA, app.applicationComponent.marketManager().getCurrentMarket())
        // A changed shop starts again at the welcome screen.
        assertTrue(AppHost.follow(changeShop) is WelcomeActivity)
        assertTrue(until(File(app.filesDir, "messages_sk.json")::exists))
    }

    @Test
    fun theWelcomeScreensCategoryOpensTheDashboardWithItsTiles() {
        // The market is set, but first launch is not marked done, so the launch stops at the
        // welcome screen and not at shop selection.
        app.applicationComponent.marketManager().setCurrentMarket(MarketId.CZECH)
        app.resetComponents()
        val welcome = AppHost.follow(AppHost.launch()) as WelcomeActivity

        tapText(welcome.window.decorView, "Man")

        val dashboard = AppHost.follow(welcome) as DashboardActivity
        // Picking a welcome category finishes the first start and saves that category (HIM for
        // "Man") as the products category.
        assertTrue(app.applicationComponent.preferences().isFirstLaunchDone())
        assertEquals(MainCategoryType.HIM, app.applicationComponent.preferences().getSavedProductsCategory())
        assertTrue(pageShows(dashboard, "Oxford shirt"))
    }

    /**
     * Launches again and goes through every activity the dashboard started. It answers true if any
     * of them is the consent form. generateSequence stops at the first null, which empties the
     * queue, so the next call sees only new starts.
     */
    private fun asksForConsent(): Boolean {
        val dashboard = AppHost.follow(AppHost.launch()) as DashboardActivity
        return generateSequence { shadowOf(dashboard).nextStartedActivity }
            .any { it.component?.className == ConsentFormActivity::class.java.name }
    }

    @Test
    fun theConsentFormStaysUntilAChoiceAndIsNotAskedAgain() {
        app.applicationComponent.marketManager().setCurrentMarket(MarketId.POLAND)
        app.resetComponents()
        app.applicationComponent.preferences().setFirstLaunchDone()
        // First follow reaches the dashboard; the second follows the consent form the dashboard
        // starts because consent was never accepted.
        val dashboard = AppHost.follow(AppHost.launch())!!
        val form = AppHost.follow(dashboard) as ConsentFormActivity
        assertTrue(AppHost.texts(form).contains("Your privacy"))

        // Back must not close the form while no choice has been made.
        form.onBackPressed()
        assertFalse(form.isFinishing)
        // "Only required" records acceptance with analytics consent off.
        tapText(form.window.decorView, "Only required")

        assertTrue(form.isFinishing)
        val preferences = app.applicationComponent.preferences()
        assertTrue(preferences.isUserConsentFormAccepted())
        assertFalse(preferences.getUserConsentAnalytics())
        // The display time was just saved, so an immediate relaunch does not ask again.
        assertFalse(asksForConsent())
        // a choice is asked for again after 90 days
        preferences.setConsentFormDisplayTimeMillis(System.currentTimeMillis() - 91L * 24 * 60 * 60 * 1000)
        assertTrue(asksForConsent())
    }

    @Test
    fun theHomeTilesFollowTheChosenMainCategory() {
        val dashboard = dashboard()

        // Each main-category tab swaps the home tiles; the Home tab shows the bestsellers and the
        // banner's discount code.
        tapText(page(dashboard), "Woman")
        assertTrue(pageShows(dashboard, "Linen wrap dress"))
        tapText(page(dashboard), "Child")
        assertTrue(pageShows(dashboard, "Kids rain jacket"))
        tapText(page(dashboard), "Home")
        assertTrue(pageShows(dashboard, "Bestsellers", "SPRING10"))
        // the banner's code stands over its picture, and a tap copies it
        val banner = page(dashboard).findViewById<RecyclerView>(R.id.homepageRv).findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        val code = banner.findViewById<View>(R.id.discountCodeView)
        // A higher child index is drawn later, so the code view sits over the image.
        assertTrue(banner.indexOfChild(code) > banner.indexOfChild(banner.findViewById(R.id.imageTileLiv)))
        // A nonzero width means the copy icon was laid out with a picture, just like the spinner
        // arrow check above.
        assertTrue(code.findViewById<View>(R.id.copyIconIv).width > 0)
        AppHost.tap(code)
        // Tapping the code puts its text in the first clip item.
        assertEquals("SPRING10", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        // its countdown stands over the picture too, with some days to go
        assertTrue(banner.findViewById<View>(R.id.timerView).isShown)
        // toInt throws if the days text is not a number; the failure message lists the banner's
        // texts.
        assertTrue(AppHost.texts(banner).toString(), banner.findViewById<TextView>(R.id.daysTv).text.toString().toInt() in 1..7)

        // the women's first tile leads to its category's products
        tapText(page(dashboard), "Woman")
        assertTrue(pageShows(dashboard, "Linen wrap dress"))
        // Child 0 is the first row laid out, here the women's first tile.
        AppHost.tap(page(dashboard).findViewById<ViewGroup>(R.id.homepageRv).getChildAt(0))
        // The tile's link opens a new DashboardActivity, followed here instead of reusing the old
        // one.
        val linked = AppHost.follow(dashboard) as DashboardActivity
        assertTrue(pageShows(linked, "Dresses", "3 products"))
    }

    /** Taps the home page's row at the adapter position; the dashboard its link opened. */
    private fun tapHomeRow(dashboard: Activity, position: Int): Activity {
        // The !! requires the row at that position to be laid out on the tall test screen.
        AppHost.tap(page(dashboard).findViewById<RecyclerView>(R.id.homepageRv).findViewHolderForAdapterPosition(position)!!.itemView)
        return AppHost.follow(dashboard) as DashboardActivity
    }

    @Test
    fun homeTilesShowTheirPicturesAndOpenACmsPageAndASportList() {
        val dashboard = dashboard()
        tapText(page(dashboard), "Woman")
        assertTrue(pageShows(dashboard, "Linen wrap dress"))
        // the tile's picture shows, and a tile as wide as the screen stays far lower than the screen
        val tile = page(dashboard).findViewById<RecyclerView>(R.id.homepageRv).findViewHolderForAdapterPosition(2)!!.itemView
        // Waits for an image taller than 1 px, so an empty or 1 px drawable does not count as the
        // loaded picture.
        assertTrue(until { shownViews(tile).any { it is ImageView && (it.drawable?.intrinsicHeight ?: 0) > 1 } })
        assertTrue("${tile.height}", tile.height in 1..1000)
        // the tile stands centred in its row
        assertEquals("gaps beside the tile", tile.left, (tile.parent as View).width - tile.right)
        // the slider is as high as its tiles' content: no blank band under them, none cut off
        val slider = page(dashboard).findViewById<RecyclerView>(R.id.homepageRv).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.productsRv)
        // Only the slider's children that are laid out are checked.
        val tiles = (0 until slider.childCount).map { slider.getChildAt(it) as ViewGroup }
        // Waits for every tile's product image so the heights below are final.
        assertTrue(until { tiles.all { it.findViewById<LoadingImageView>(R.id.productImageLiv).imageContent.drawable != null } })
        // content is the lowest bottom edge of any child of any tile. For a tallest bottom of 400
        // px, the slider must be 400–500 px high, since 400 × 5 / 4 = 500 in integer division.
        val content = tiles.maxOf { row -> (0 until row.childCount).maxOf { row.getChildAt(it).bottom } }
        assertTrue("${slider.height} for tiles of $content", slider.height in content..content * 5 / 4)

        // On the women's page, row 2 links to a CMS page that lists products from several
        // categories.
        val cms = tapHomeRow(dashboard, 2)
        assertTrue(AppHost.texts(page(cms)).toString(), pageShows(cms, "Winter edit", "4 products", "Slim chinos", "Kids rain jacket"))

        // Goes back to the first dashboard; on the children's page, row 2 opens a sport list.
        tapText(page(dashboard), "Child")
        assertTrue(pageShows(dashboard, "Kids rain jacket"))
        val sport = tapHomeRow(dashboard, 2)
        assertTrue(AppHost.texts(page(sport)).toString(), pageShows(sport, "Kids", "1 product", "Kids rain jacket"))
    }

    @Test
    fun aCategoryWithSubCategoriesExpandsInTheMenu() {
        val dashboard = dashboard()
        // Opens the categories tab from the bottom bar.
        AppHost.tap(dashboard.findViewById(R.id.categoriesBarItemView))
        // Before Shoes is expanded, its sub-category Sneakers must not be shown.
        tapText(page(dashboard), "Woman")
        assertTrue(pageShows(dashboard, "Shoes"))
        assertFalse(AppHost.texts(page(dashboard)).contains("Sneakers"))

        tapText(page(dashboard), "Shoes")
        assertTrue(pageShows(dashboard, "Sneakers"))
        tapText(page(dashboard), "Sneakers")
        // A leaf sub-category opens its product list with its count.
        assertTrue(pageShows(dashboard, "Leather sneakers", "1 product"))
    }

    @Test
    fun thePromotionBarOpensTheSaleList() {
        val dashboard = dashboard()
        AppHost.tap(dashboard.findViewById(R.id.categoriesBarItemView))
        tapText(page(dashboard), "Woman")
        pageShows(dashboard, "Dresses")
        tapText(page(dashboard), "Dresses")
        // The Dresses list carries the promotion bar.
        assertTrue(pageShows(dashboard, "Sale: up to -40%"))

        tapText(page(dashboard), "Sale: up to -40%")
        // The bar opens a new dashboard with the sale list, which spans categories (shoes and
        // dresses).
        val sale = AppHost.follow(dashboard) as DashboardActivity
        assertTrue(AppHost.texts(page(sale)).toString(), pageShows(sale, "Sale", "4 products", "Leather sneakers", "Linen wrap dress"))
    }

    @Test
    fun theCategoriesTabListsTheChosenMainCategorysCategories() {
        val dashboard = dashboard()
        AppHost.tap(dashboard.findViewById(R.id.categoriesBarItemView))

        // The listed categories follow the main-category tab chosen.
        tapText(page(dashboard), "Woman")
        assertTrue(pageShows(dashboard, "Dresses", "Shoes"))
        tapText(page(dashboard), "Man")
        assertTrue(pageShows(dashboard, "Shirts", "Trousers"))
    }

    @Test
    fun theProductListSortsFiltersAndShowsThePromotionBar() {
        val dashboard = dashboard()
        AppHost.tap(dashboard.findViewById(R.id.categoriesBarItemView))
        tapText(page(dashboard), "Woman")
        pageShows(dashboard, "Dresses")
        tapText(page(dashboard), "Dresses")
        assertTrue(pageShows(dashboard, "Dresses", "3 products", "Sale: up to -40%"))
        // The list view is kept and reused for the sort and filter icons and the text checks
        // below.
        val list = page(dashboard)

        AppHost.tap(list.findViewById(R.id.sort_icon))
        tapText(list, "Price: high to low")
        // After sorting from high to low, the first text ending in "dress" must be the most
        // expensive dress.
        assertTrue(until { AppHost.texts(list).filter { it.endsWith("dress") }.firstOrNull() == "Ribbed knit dress" })

        AppHost.tap(list.findViewById(R.id.filter_icon))
        // The filter icon starts ProductsFiltersActivity for a result.
        val filters = AppHost.follow(dashboard) as ProductsFiltersActivity
        // The count on the show button follows the selection: all 3, then 1 for Red, then 2 once
        // Beige is added.
        assertTrue(until { AppHost.texts(filters).contains("Show products (3)") })
        tapText(filters.window.decorView, "Red")
        assertTrue(until { AppHost.texts(filters).contains("Show products (1)") })
        tapText(filters.window.decorView, "Beige")
        assertTrue(until { AppHost.texts(filters).contains("Show products (2)") })
        tapText(filters.window.decorView, "Show products (2)")
        assertTrue(filters.isFinishing)
        // Robolectric does not pass the result back by itself, so the finished filter screen's
        // result code and intent are handed to the dashboard here.
        shadowOf(dashboard).receiveResult(filters.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)

        // Only the two filtered dresses remain, and the 199,00 zł price is gone.
        assertTrue(pageShows(dashboard, "2 products", "Ribbed knit dress", "Linen wrap dress", "249,00 zł"))
        assertFalse(AppHost.texts(page(dashboard)).contains("199,00 zł"))
    }

    @Test
    fun anOfflineFirstStartShowsTheAppsOwnMessagesFromTheBundledFile() {
        // Runs pending work first, so nothing queued earlier writes the messages file after it is
        // deleted.
        AppHost.settle()
        // the device was offline, so the API's messages never came
        File(app.filesDir, "messages_pl.json").delete()
        AppHost.setInternet(false)
        app.applicationComponent.marketManager().setCurrentMarket(MarketId.POLAND)
        app.resetComponents()
        app.applicationComponent.preferences().apply {
            setFirstLaunchDone()
            setUserConsentFormAccepted(true)
            setConsentFormDisplayTimeMillis(System.currentTimeMillis())
        }
        // Starts through the package's launcher intent, the same way as a tap on the app icon.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = AppHost.start(launcher)
        val dashboard = AppHost.follow(splash) as DashboardActivity

        // Back on the dashboard asks before closing the app. With no downloaded file, the dialog's
        // texts must come from the messages bundled with the app.
        dashboard.onBackPressed()
        AppHost.settle()

        assertTrue(dialogTexts().containsAll(listOf("Leaving already?", "Do you want to close the app?")))
    }

    @Test
    @Config(application = android.app.Application::class)
    fun everyMarketsBundledMessagesLoad() {
        val context = RuntimeEnvironment.getApplication()
        val configurations = AnswearAssetsAPIConfigurationProvider(context, null, Gson())

        // For every market, the bundled messages file at its locale's path must load and must
        // contain the error text for status 500.
        for (market in MarketId.values()) {
            val messages = AnswearFileMessagesProvider(context.assets, configurations.getConfiguration(market.localeCode, true).messagesPath)
            assertTrue(market.name, messages.hasMessages())
            assertEquals(market.name, "Something went wrong on our side.", messages.getErrorMessage(500))
        }
    }

    @Test
    fun typingInASingleChoiceFilterSearchNarrowsItsOptions() {
        // A single-choice list with three options, built without an activity.
        val popup = FiltersListView(RuntimeEnvironment.getApplication())
        popup.setViewType(FiltersListView.FILTERS_LIST_VIEW_TYPE.SINGLE_CHOICE)
        popup.setAvailableFilters(listOf(FilterModel(1, "Newest", 3, true), FilterModel(2, "Lowest price", 3, false), FilterModel(3, "Highest price", 3, false)))

        // Typing "price" leaves the two options whose names contain it, which the adapter's item
        // count reflects.
        AppHost.firstEdit(popup.findViewById(R.id.searchView))!!.setText("price")

        assertEquals(2, popup.findViewById<RecyclerView>(R.id.filtersRecycler).adapter!!.itemCount)
    }
}
