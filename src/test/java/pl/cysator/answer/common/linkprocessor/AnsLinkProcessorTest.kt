/*
 * Runs shop URLs through the default link processor for a test host. It checks the navigation item
 * each URL becomes, how URLs are rewritten, and the side effects on preferences and analytics.
 * Preferences are real, backed by the Robolectric application. Analytics is a reflective proxy
 * that records every call as text, so the tests can compare the exact sequence of events.
 */
package pl.cysator.answer.common.linkprocessor

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.cysator.answer.common.AnswearPreferencesImp
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationArticleItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationBrandItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationCartItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationDashboardItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationExternalUriItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationOutfitDetailsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationOutfitsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductDetailsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationReferralProgramItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationReferralProgramRegistrationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationResetPasswordItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationUserOrdersItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationWebViewItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationFavouritesItem
import pl.cysator.answer.domain.analytics.AnalyticsExecutor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnsLinkProcessorTest {

    private val shop = "https://$HOST"
    private val preferences = AnswearPreferencesImp(RuntimeEnvironment.getApplication())
    private val analyticsEvents = ArrayList<String>()
    /**
     * Each interface call, whatever the method, is appended as its name followed by its argument
     * list, for example sendX[a, b]. args is null for a method with no arguments, hence orEmpty.
     */
    private val analyticsExecutor = Proxy.newProxyInstance(
        AnalyticsExecutor::class.java.classLoader, arrayOf(AnalyticsExecutor::class.java)
    ) { _, method, args ->
        analyticsEvents.add(method.name + args.orEmpty().toList())
        null
    } as AnalyticsExecutor
    private val processor = AnsLinkProcessor.getDefaultInstance(HOST, preferences, analyticsExecutor)

    /**
     * The referrer defaults to null, so these cases trigger no referrer-based analytics.
     */
    private fun open(url: String, referrer: String? = null): AppNavigationItem =
        processor.processLink(url, referrer).navigationItem

    @Test
    fun opensTheScreenOfEachKindOfShopLink() {
        // The product id is the number after the last hyphen of the /p/ slug: leather-boots-1234
        // gives 1234.
        assertEquals(1234, (open("$shop/p/leather-boots-1234") as AppNavigationProductDetailsItem).productId)
        assertTrue(open(shop) is AppNavigationDashboardItem)
        // A bare section path such as /men opens the dashboard, like the root does.
        assertTrue(open("$shop/men") is AppNavigationDashboardItem)
        assertTrue(open("$shop/cart") is AppNavigationCartItem)
        assertTrue(open("$shop/wishlist") is AppNavigationFavouritesItem)
        assertTrue(open("$shop/customer/orders") is AppNavigationUserOrdersItem)
        assertEquals("about-us", (open("$shop/page/about-us") as AppNavigationArticleItem).slug)
        assertEquals("tok3n", (open("$shop/reset-password/tok3n") as AppNavigationResetPasswordItem).token)

        // /k/ takes the rest of the path as the category and the query string, without its '?', as
        // urlParams.
        val category = open("$shop/k/shoes/boots?color=black") as AppNavigationProductsItem
        assertEquals("shoes/boots", category.category)
        assertEquals("color=black", category.urlParams)
        // /pk/ fills the pseudo-category and /c/ the SEO page slug, both as product lists.
        assertEquals("gifts", (open("$shop/pk/gifts") as AppNavigationProductsItem).pseudoCategory)
        assertEquals("spring", (open("$shop/c/spring") as AppNavigationProductsItem).seoCmsPage)

        val brand = open("$shop/m/acme/shoes?size=40") as AppNavigationBrandItem
        // /m/ splits into the brand, then the remaining path as the category, then the query.
        assertEquals(listOf("acme", "shoes", "size=40"), listOf(brand.brand, brand.category, brand.urlParams))

        // Sale, new, premium and sport paths each become a product list with their own flag set. A
        // sale subpath becomes the category.
        val sale = open("$shop/sale/dresses") as AppNavigationProductsItem
        assertEquals("dresses", sale.category)
        assertEquals(true, sale.isSale)
        val allNew = open("$shop/new") as AppNavigationProductsItem
        // /new with no further path leaves the category null.
        assertNull(allNew.category)
        assertEquals(true, allNew.latest)
        assertEquals(true, (open("$shop/premium") as AppNavigationProductsItem).isPremium)
        assertEquals(true, (open("$shop/sport/running") as AppNavigationProductsItem).isSport)

        // A trailing number opens outfit details. Without one, the segment is the category name,
        // and a bare /outfits gives a null category.
        assertEquals(77, (open("$shop/outfits/summer-look-77") as AppNavigationOutfitDetailsItem).id)
        assertEquals("summer", (open("$shop/outfits/summer") as AppNavigationOutfitsItem).categoryName)
        assertNull((open("$shop/outfits") as AppNavigationOutfitsItem).categoryName)

        assertTrue(open("$shop/referral-program") is AppNavigationReferralProgramItem)
        // The same path with a token query switches to referral registration and carries the
        // token.
        val invitation = open("$shop/referral-program?token=abc") as AppNavigationReferralProgramRegistrationItem
        assertEquals("abc", invitation.referralToken)
    }

    @Test
    fun opensInAWebViewWhatNoScreenShows() {
        // Each of these falls back to a web view with the URL unchanged. They cover a foreign
        // host, a /p/ slug with no numeric id, paths that only start like a known section, an
        // orders path with an id, and the outside-app prefix.
        val webViewUrls = listOf(
            "https://other.example/p/leather-boots-1234",
            "$shop/p/leather-boots",
            "$shop/new-info",
            "$shop/outfits-info",
            "$shop/customer/orders/5",
            "$shop/outside-app/size-chart"
        )
        webViewUrls.forEach { url ->
            assertEquals(url, (open(url) as AppNavigationWebViewItem).url)
        }
        val instagram = "https://instagram.com/shop"
        // An Instagram link leaves the app as an external URI rather than opening in a web view.
        assertEquals(instagram, (open(instagram) as AppNavigationExternalUriItem).uri)
    }

    @Test
    fun dropsTheRussianPrefixBeforeParsing() {
        // /ru/ is removed before parsing. The query is kept and the referrer comes back unchanged.
        val result = processor.processLink("$shop/ru/p/boots-12?x=1", "ref")
        assertEquals("$shop/p/boots-12?x=1", result.url)
        assertEquals("ref", result.referrer)
        assertEquals(12, (result.navigationItem as AppNavigationProductDetailsItem).productId)
        // Only a whole /ru/ segment is removed; /rugs stays as it is.
        assertEquals("$shop/rugs", processor.processLink("$shop/rugs", null).url)
    }

    @Test
    fun runsTheLinkActionsForEveryLink() {
        // Link actions run on a /ru/ link too, and both affiliate parameters are saved from the
        // query.
        processor.processLink("$shop/ru/cart?2p_affiliate_id=aff&2p_click_token=click", null)
        assertEquals("aff", preferences.get2PerformanceAffiliateId())
        assertEquals("click", preferences.get2PerformanceClickToken())

        processor.processLink("$shop/cart?2p_affiliate_id=other", null)
        // An affiliate id that is already saved is not overwritten by a later link.
        assertEquals("aff", preferences.get2PerformanceAffiliateId())

        // A Google search referrer sends the organic event. An app-package referrer with
        // utm_source sends the campaign event, and utm_source with no referrer sends nothing.
        // Because only these two events are recorded, the affiliate links above sent no analytics
        // call.
        processor.processLink("$shop/cart", "https://www.google.com")
        processor.processLink("$shop/cart?utm_source=mail", "com.google.android.gm")
        processor.processLink("$shop/cart?utm_source=mail", null)
        assertEquals(
            listOf(
                "sendGoogleOrganicDeepLinkOpenedEvent[https://www.google.com, $shop/cart]",
                "sendCustomCampaign2OpenedEvent[com.google.android.gm, $shop/cart?utm_source=mail]"
            ),
            analyticsEvents
        )
    }

    private companion object {
        const val HOST = "shop.example.test"
    }
}
