package pl.cysator.answer.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import pl.cysator.answer.host.AppHost
import pl.cysator.answer.stub.server.ApiStubServer
import pl.cysator.answer.ui.customviews.LoadingImageView
import pl.cysator.answer.ui.customviews.colorselectablepopup.ColorSelectionPopupDialog
import pl.cysator.answer.ui.customviews.dialogs.OmnibusInfoDialog
import pl.cysator.answer.ui.screens.dashboard.board.view.AnswearPagerAdapter
import pl.cysator.answer.ui.screens.dashboard.board.view.ContainerFragment
import pl.cysator.answer.ui.screens.deeplinking.DeeplinkingActivity

/**
 * These jobs (favourites and notify, brands, outfits, product details, search, favourites tab, basket) run as
 * the logged-in user from the dashboard the launcher opens, against the API stand-in. A tall screen lets the
 * lists lay out all their rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h8000dp")
class ProductAndStorageJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = AppHost.startServer()
    }

    private val app get() = AnswearApp.get(RuntimeEnvironment.getApplication())

    /** The dashboard from the launcher, for anna logged in, with the given variations in the basket and favourites. */
    private fun dashboard(cart: List<Int> = emptyList(), favourites: List<Int> = emptyList()): Activity {
        AppHost.resetServer()
        app.applicationComponent.marketManager().setCurrentMarket(MarketId.POLAND)
        app.resetComponents()
        app.applicationComponent.preferences().setFirstLaunchDone()
        app.applicationComponent.userExecutor().loginUser("anna@example.com", "Secret123").blockingAwait()
        val checkout = app.applicationComponent.checkoutExecutor()
        cart.forEach { checkout.addProductToCart(it).blockingAwait() }
        if (favourites.isNotEmpty()) checkout.addProductToClipboard(favourites).blockingAwait()
        return AppHost.follow(AppHost.launch())!!
    }

    /** The screen on top of the shown tab. */
    private fun page(dashboard: Activity): View {
        val pager = dashboard.findViewById<ViewPager>(R.id.dashboard_vp)
        val container = (pager.adapter as AnswearPagerAdapter).getFragmentAt(pager.currentItem) as ContainerFragment
        return container.visibleFragment!!.requireView()
    }

    private fun find(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) (0 until root.childCount).forEach { i -> find(root.getChildAt(i), text)?.let { return it } }
        return null
    }

    private fun clickableAround(root: View, text: String): View {
        var view: View? = find(root, text) ?: error("no '$text' in ${AppHost.texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view ?: error("nothing clickable around '$text'")
    }

    private fun tapText(root: View, text: String) = AppHost.tap(clickableAround(root, text))

    /** What the activity and its shown dialogs show. */
    private fun shown(activity: Activity) =
        AppHost.texts(activity) + ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { AppHost.texts(it.window!!.decorView) }

    /** Clicks and runs the looper in short steps until the text shows (a message that goes away again). */
    private fun clickAndSee(activity: Activity, view: View, text: String) {
        view.performClick()
        repeat(100) {
            if (shown(activity).any { it.contains(text) }) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        error("'$text' never showed: ${shown(activity)}")
    }

    /** The texts of all the list's rows, each scrolled to in turn. */
    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { position ->
        list.scrollToPosition(position)
        AppHost.settle()
        AppHost.texts(list)
    }

    /** The address of the video the player has loaded and plays. */
    private fun played(view: PlayerView): String {
        repeat(100) {
            if (view.player?.playbackState == Player.STATE_READY) return view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
            AppHost.settle()
        }
        error("the player never got ready: ${view.player?.playerError}")
    }

    /** Searches by image from the search tab: the system's gallery answers with a picture of the given size. */
    private fun searchByAGalleryPicture(dashboard: Activity, width: Int, height: Int) {
        AppHost.tap(dashboard.findViewById(R.id.searchBarItemView))
        AppHost.tap(page(dashboard).findViewById(R.id.camera_icon))
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Choose from gallery")
        val picture = File(app.cacheDir, "look.png")
        picture.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val gallery = shadowOf(dashboard).nextStartedActivityForResult.intent
        shadowOf(dashboard).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        AppHost.settle()
    }

    /** Taps the shown control, sees the dialog of the given type shown, checks it while open, and closes it by its close icon. */
    private fun opensAndCloses(control: View, type: Class<out Dialog>, whileOpen: (Dialog) -> Unit = {}) {
        assertTrue(control.isShown)
        AppHost.tap(control)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("$dialog", type.isInstance(dialog) && dialog.isShowing)
        whileOpen(dialog)
        AppHost.tap(dialog.findViewById(R.id.closeIv))
        assertTrue(!dialog.isShowing)
    }

    private fun productDetailsOfTheOxfordShirt(): Activity {
        val dashboard = dashboard()
        tapText(page(dashboard), "Oxford shirt")
        assertTrue(AppHost.texts(page(dashboard)).contains("Product sizes"))
        return dashboard
    }

    @Test
    fun aChosenSizeGoesToTheFavouritesAndOutAgain() {
        val dashboard = productDetailsOfTheOxfordShirt()
        val heart = page(dashboard).findViewById<View>(R.id.addToFavoriteIv)

        tapText(page(dashboard).findViewById(R.id.sizeSelectionRv), "M")
        clickAndSee(dashboard, heart, "Added to favourites")
        AppHost.settle()
        assertTrue(heart.isSelected)
        clickAndSee(dashboard, heart, "Removed from favourites")
        AppHost.settle()
        tapText(page(dashboard).findViewById(R.id.sizeSelectionRv), "XL")
        clickAndSee(dashboard, heart, "Added to favourites")
        AppHost.settle()

        AppHost.tap(dashboard.findViewById(R.id.favouritesBarItemView))
        val closet = AppHost.texts(page(dashboard))
        assertTrue(closet.toString(), closet.contains("Oxford shirt") && closet.contains("XL"))
    }

    @Test
    fun theBrandsListLeadsToABrandsProducts() {
        val dashboard = dashboard()
        AppHost.tap(dashboard.findViewById(R.id.categoriesBarItemView))
        AppHost.tap(find(page(dashboard), "Woman")!!.parent as View)

        tapText(page(dashboard), "Brands")
        val brands = AppHost.texts(page(dashboard))
        assertTrue(brands.toString(), brands.containsAll(listOf("Velmora", "Quillory")))
        tapText(page(dashboard), "Velmora")

        val products = AppHost.texts(page(dashboard))
        assertTrue(products.toString(), products.containsAll(listOf("Velmora", "2 products", "Linen wrap dress")))
        // the brand's pager has a height, and its page with the brand's picture fills it
        val pager = page(dashboard).findViewById<ViewGroup>(R.id.brandVp)
        val picture = (pager.getChildAt(0) as RecyclerView).getChildAt(0) as? LoadingImageView
        assertTrue("${pager.height}", pager.isShown && pager.height > 0 && picture?.height == pager.height)
        // a tile's price info icon opens the price's history, which reads its heading and its current and regular
        // price labels, and closes again
        val labels = listOf(R.string.product_price_omnibus_info_title, R.string.product_price_omnibus_info_current_price_label,
            R.string.product_price_omnibus_info_regular_price_description_label).map(dashboard::getString)
        opensAndCloses(page(dashboard).findViewById(R.id.omnibusInfoIconIv), OmnibusInfoDialog::class.java) {
            val info = shown(dashboard)
            assertTrue(info.toString(), info.containsAll(labels))
        }
    }

    @Test
    fun theOutfitsLinkListsOutfitsAndOneOpensWithItsProducts() {
        dashboard()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://pl.shop.example/outfits"))
            .setClass(app, DeeplinkingActivity::class.java)
        val dashboard = AppHost.follow(AppHost.start(link))!!

        val outfits = AppHost.texts(page(dashboard))
        assertTrue(outfits.toString(), outfits.containsAll(listOf("City summer", "Office day")))
        tapText(page(dashboard), "City summer")

        val outfit = AppHost.texts(page(dashboard))
        assertTrue(outfit.toString(), outfit.containsAll(listOf("Linen wrap dress", "Similar outfits")))
    }

    /** The list's first two colour versions each show a swatch with a size and its own colour. */
    private fun twoSwatches(list: RecyclerView) {
        val (a, b) = (0..1).map { list.getChildAt(it).findViewById<View>(R.id.colorIv) }
        assertTrue("${a.width}x${a.height}", a.width > 0 && a.height > 0 && b.width > 0 && b.height > 0)
        assertTrue(a.background?.colorFilter.let { it != null && it != b.background?.colorFilter })
    }

    @Test
    fun productDetailsAskForASizeThenAddToTheBasketAndShowSimilars() {
        val dashboard = productDetailsOfTheOxfordShirt()
        twoSwatches(page(dashboard).findViewById(R.id.colorSelectionRv))
        opensAndCloses(page(dashboard).findViewById(R.id.colorVersionIcon), ColorSelectionPopupDialog::class.java) { twoSwatches(it.findViewById(R.id.itemsRv)) }
        val addToCart = page(dashboard).findViewById<View>(R.id.addToCartBt)

        clickAndSee(dashboard, addToCart, "Please choose a size.")
        AppHost.settle()
        tapText(page(dashboard).findViewById(R.id.sizeSelectionRv), "L")
        clickAndSee(dashboard, addToCart, "Added to the basket")
        AppHost.settle()
        AppHost.tap(page(dashboard).findViewById(R.id.similarProductsIconContainer))
        assertTrue(AppHost.texts(page(dashboard)).contains("Slim chinos"))

        AppHost.tap(dashboard.findViewById(R.id.cartBarItemView))
        val basket = AppHost.texts(page(dashboard))
        assertTrue(basket.toString(), basket.contains("Oxford shirt") && basket.contains("L"))
    }

    @Test
    fun aProductThatFailsToLoadIsNotShownAsGoneAndLoadsWhenItsPageIsBoundAgain() {
        val dashboard = dashboard()
        ApiStubServer.stop()
        clickAndSee(dashboard, clickableAround(page(dashboard), "Oxford shirt"), "Unknown error")
        AppHost.settle()
        assertTrue(!page(dashboard).findViewById<View>(R.id.deactivatedProductView).isShown)

        AppHost.startServer()
        page(dashboard).findViewById<ViewPager2>(R.id.productsViewPager).adapter!!.notifyDataSetChanged()
        AppHost.settle()
        assertTrue(AppHost.texts(page(dashboard)).contains("Product sizes"))
    }

    @Test
    fun aProductsAndAnOutfitsVideoPlayInThePlayer() {
        val dashboard = productDetailsOfTheOxfordShirt()
        AppHost.tap(page(dashboard).findViewById(R.id.videoFullScreenIcon))
        val player = AppHost.follow(dashboard)!!.findViewById<PlayerView>(R.id.videoView)
        assertEquals("http://localhost:8089/video/201.mp4?v=1", played(player))

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://pl.shop.example/outfits"))
            .setClass(app, DeeplinkingActivity::class.java)
        val outfits = AppHost.follow(AppHost.start(link))!!
        tapText(page(outfits), "City summer")
        val video = page(outfits).findViewById<View>(R.id.videoView)
        // the poster and the play sign show until playback starts; only then the player covers them
        val playerView = video.findViewById<PlayerView>(R.id.playerView)
        val sign = page(outfits).findViewById<View>(R.id.videoSignContainer)
        assertTrue(sign.isShown && page(outfits).findViewById<View>(R.id.videoPlaceholderIv).isShown && !playerView.isShown)
        AppHost.tap(sign)
        assertEquals("http://localhost:8089/outfit/video/1.mp4?v=1", played(playerView))
        assertTrue(playerView.isShown)
        // swiped away and back, the stopped player has no frame: the poster shows again, not the player's black
        val pager = generateSequence(video.parent as View) { it.parent as? View }.first { it is ViewPager2 } as ViewPager2
        pager.setCurrentItem(1, false)
        AppHost.settle()
        pager.setCurrentItem(0, false)
        AppHost.settle()
        val back = page(outfits)
        assertTrue(back.findViewById<View>(R.id.videoSignContainer).isShown && back.findViewById<View>(R.id.videoPlaceholderIv).isShown)
        assertTrue(!back.findViewById<View>(R.id.playerView).isShown)
    }

    @Test
    fun typedSearchesListTheirProductsAndStayInTheHistory() {
        val dashboard = dashboard()
        AppHost.tap(dashboard.findViewById(R.id.searchBarItemView))
        fun input() = page(dashboard).findViewById<View>(R.id.searchInputView).findViewById<EditText>(R.id.inputEt)

        input().setText("shirt")
        AppHost.settle()
        input().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        val results = AppHost.texts(page(dashboard))
        assertTrue(results.toString(), results.containsAll(listOf("shirt", "2 products", "Oxford shirt")))
        dashboard.onBackPressed()
        AppHost.settle()
        input().setText("chinos")
        AppHost.settle()
        input().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        assertTrue(AppHost.texts(page(dashboard)).toString(), AppHost.texts(page(dashboard)).contains("Slim chinos"))
        dashboard.onBackPressed()
        AppHost.settle()
        // both searches stay in the history the search screen shows with an empty query
        input().setText("")
        AppHost.settle()
        val history = page(dashboard).findViewById<RecyclerView>(R.id.search_history_rv)
        assertTrue(AppHost.texts(history).toString(), AppHost.texts(history).containsAll(listOf("shirt", "chinos")))
    }

    @Test
    fun searchByImageThumbnailShowsTheDetectedItemsBoxNotTheWholePicture() {
        val dashboard = dashboard()
        // the stand-in finds one item in the picture, in the box 10,10 to 90,90
        searchByAGalleryPicture(dashboard, 100, 100)

        // The legacy graphics draw no pixels, but a bitmap's description says what it was cut and drawn from.
        val thumbnail = page(dashboard).findViewById<RecyclerView>(R.id.thumbnailsRv).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<ImageView>(R.id.thumbnailIv).drawable as BitmapDrawable
        val shows = shadowOf(thumbnail.bitmap).description
        assertTrue(shows, shows.contains("last_search_result.jpeg at (10,10) with width 80 and height 80"))
    }

    @Test
    fun searchByImageIsOfferedAndAChosenPictureListsItsProducts() {
        val dashboard = dashboard()
        assertTrue(page(dashboard).findViewById<View>(R.id.cameraIconIv).isShown)
        searchByAGalleryPicture(dashboard, 60, 80)

        val results = AppHost.texts(page(dashboard))
        val found = listOf("Linen wrap dress", "Ribbed knit dress", "Leather sneakers", "Oxford shirt", "Kids rain jacket")
        assertTrue(results.toString(), results.any { it in found })
    }

    @Test
    fun theSearchByImageSheetOpenAsTheScreenIsRecreatedIsNotLeftBlank() {
        val dashboard = dashboard()
        AppHost.tap(dashboard.findViewById(R.id.searchBarItemView))
        AppHost.tap(page(dashboard).findViewById(R.id.camera_icon))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // the device turns: the system makes the screen and its fragments again from their saved state
        dashboard.recreate()
        AppHost.settle()
        val left = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertTrue(left.map { AppHost.texts(it.window!!.decorView) }.toString(), left.isEmpty())
    }

    @Test
    fun favouritesListTheSavedProductsAndMoveOneToTheBasket() {
        val dashboard = dashboard(favourites = listOf(10102, 40101))
        AppHost.tap(dashboard.findViewById(R.id.favouritesBarItemView))
        val rows = page(dashboard).findViewById<RecyclerView>(R.id.productsRv)
        assertTrue(rowTexts(rows).containsAll(listOf("Linen wrap dress", "Velvet cushion")))
        rows.scrollToPosition(0)
        AppHost.settle()

        val first = rows.getChildAt(0)
        val name = first.findViewById<TextView>(R.id.productNameTv).text.toString()
        clickAndSee(dashboard, first.findViewById(R.id.addToBasketBtn), "Moved to the basket")
        AppHost.settle()

        AppHost.tap(dashboard.findViewById(R.id.cartBarItemView))
        assertTrue(AppHost.texts(page(dashboard)).contains(name))
    }

    @Test
    fun theBasketChangesQuantityRefusesAWrongCodeAndTakesCodePointsAndGift() {
        val dashboard = dashboard(cart = listOf(10102, 40101))
        AppHost.tap(dashboard.findViewById(R.id.cartBarItemView))
        val basket = page(dashboard)
        assertTrue(AppHost.texts(basket).toString(), AppHost.texts(basket).contains("To pay: 288,00 zł"))

        val rows = basket.findViewById<RecyclerView>(R.id.productsRv)
        assertTrue(rowTexts(rows).containsAll(listOf("Linen wrap dress", "Velvet cushion")))
        rows.scrollToPosition(0)
        AppHost.settle()
        AppHost.tap(rows.getChildAt(0).findViewById(R.id.increaseCountIv))
        val after = AppHost.texts(basket)
        assertTrue(after.toString(), after.contains("To pay: 487,00 zł") || after.contains("To pay: 377,00 zł"))

        val code = basket.findViewById<View>(R.id.codeDiscount)
        code.findViewById<EditText>(R.id.discountInput).setText("WRONG1")
        clickAndSee(dashboard, code.findViewById(R.id.okBtn), "This discount code does not exist.")
        AppHost.settle()
        code.findViewById<EditText>(R.id.discountInput).setText("SPRING10")
        clickAndSee(dashboard, code.findViewById(R.id.okBtn), "The discount code is applied.")
        AppHost.settle()
        // the points row names the money the points take off
        fun amount(label: String) = AppHost.texts(basket).first { it.startsWith(label) }
            .removePrefix(label).removeSuffix(" zł").replace(',', '.').toDouble()
        val toPay = amount("To pay: ")
        val points = amount("Club discount ")
        clickAndSee(dashboard, basket.findViewById<View>(R.id.acDiscount).findViewById(R.id.okBtn), "Your club points are used.")
        AppHost.settle()
        assertEquals(toPay - points, amount("To pay: "), 0.001)
        // with the points in use, a shrunk basket (288,00 zł less 10%) takes off what it now offers
        AppHost.tap(rows.getChildAt(0).findViewById(R.id.reduceCountIv))
        assertEquals(AppHost.texts(basket).toString(), 259.2 - amount("Club discount "), amount("To pay: "), 0.001)
        clickAndSee(dashboard, basket.findViewById(R.id.sendAsGiftCbx), "The service is added.")
        AppHost.settle()
    }
}
