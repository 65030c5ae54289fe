/*
 * Activity that shows a static article or arbitrary content in a WebView. The companion factories
 * put an article type, an article slug, or a title with content and a link flag into the intent,
 * and createPresenter hands these to ArticlesWebviewPresenter. The presenter's output is rendered
 * through displayContent, displayPage or displayUrl. onCreate enables JavaScript, DOM storage and
 * cookies on the WebView and sets the toolbar title from the intent.
 */
package pl.cysator.answer.ui.screens.staticarticlesnew.articlewebview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_webview.*
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.domain.core.CoreExecutor

class ArticlesWebviewActivity : MvpActivity<ArticlesWebviewView>(), ArticlesWebviewView {

    @Inject
    lateinit var coreExecutor: CoreExecutor

    private lateinit var presenter: ArticlesWebviewPresenter

    @Inject
    lateinit var marketManager: MarketManager

    override fun createPresenter(): MvpPresenter<ArticlesWebviewView> {
        // Each factory sets only some extras, so the others arrive as null. isLink defaults to
        // false when the intent has no flag.
        val articlesType: String? = intent.getStringExtra(ARTICLE_TYPE_KEY)
        val articleSlug: String? = intent.getStringExtra(ARTICLE_SLUG_KEY)
        val articleContent: String? = intent.getStringExtra("contentKey")
        val isLink = intent.getBooleanExtra("contentType", false)

        presenter = ArticlesWebviewPresenter(coreExecutor, articlesType, articleSlug, articleContent, isLink)
        return presenter
    }

    override fun getToolbarTitleRes() = 0

    override fun shouldDisplayBackButton() = true

    /**
     * The toolbar is taken as the first child of toolbar_container, and the cast throws if that
     * child is not a Toolbar.
     */
    override fun getToolbar(): Toolbar = toolbar_container.getChildAt(0) as Toolbar

    override fun getLayout(): Int = R.layout.activity_webview

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        syncCurrentMarket()
        configureWebView()
        // Only the three-argument factory sets titleKey; other intents pass null here, and
        // displayPage can set the title later.
        setupToolbarTitle(intent.getStringExtra("titleKey"))
    }

    // Re-applies the current market to the market manager
    private fun syncCurrentMarket() {
        marketManager.currentMarket = marketManager.currentMarket
    }

    private fun configureWebView() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // setAcceptThirdPartyCookies exists only from Lollipop on, so older devices skip it. The
        // CookieManager settings below apply to the whole process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.setAcceptFileSchemeCookies(true)
        webView.webChromeClient = WebChromeClient()
        // webViewClient is a property initialized when the activity is constructed, so it already
        // exists by the time onCreate reaches this line.
        webView.webViewClient = webViewClient
    }

    // Answers HTTP auth challenges with fixed credentials
    private val webViewClient = object : WebViewClient() {
        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
            handler?.proceed("USERNAME_PLACEHOLDER", "PASSWORD_PLACEHOLDER")
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun displayContent(content: String) {
        // The head declares two font faces loaded from app assets plus basic body styling; content
        // is inserted into the body as raw HTML.
        val head = "<!DOCTYPE html PUBLIC '-//W3C//DTD HTML 4.01//EN'><html lang='en'><head>" +
                " <meta charset='UTF-8'/> <style type='text/css'>" +
                "@font-face{font-family: 'EuclidCircularA-Regular'; src: url('file:///android_asset/fonts/EuclidCircularA-Regular.otf');}" +
                "@font-face{font-family: 'EuclidCircularA'; src: url('file:///android_asset/fonts/EuclidCircularA-Semibold.otf');}" +
                "h1, h2, strong{font-family: 'EuclidCircularA';}" +
                "body{font-family: 'EuclidCircularA-Regular'; padding: 12; font-size: 13px;} a { color: #000000; }</style></head><body>"

        val htmlFont = head + content + "</body></html>"
        webView.loadDataWithBaseURL("file:///android_asset/", htmlFont, "text/html", "UTF-8", null)
    }

    override fun displayPage(title: String, body: String) {
        setupToolbarTitle(title)
        displayContent(body)
    }

    override fun displayUrl(url: String) {
        // Loads the page over the network, and HTTP auth challenges are routed to webViewClient.
        webView.loadUrl(url)
    }

    companion object {
        const val ARTICLE_TYPE_KEY = "typeKey"
        const val ARTICLE_SLUG_KEY = "slugKey"

        /**
         * These values are sent under ARTICLE_TYPE_KEY. Match on the string value, since some
         * names differ from their values, e.g. PRIVACY_POLICY_TYPE is "TERMS".
         */
        const val PRIVACY_POLICY_TYPE = "TERMS"
        const val RODO_TYPE = "PRIVACY_POLICY"
        const val SHOPPING_GUIDE_TYPE = "SHOPPING_GUIDE"
        const val CUSTOM_DUTIES_TYPE = "CUSTOM_DUTIES"
        const val NEWSLETTER_TYPE = "RIGHT_TO_BE_FORGOTTEN"
        const val CONTRACT_WITHDRAWAL_INFO_TYPE = "LAW"
        const val SAVE_WITH_ANSWEAR_CLUB_TYPE = "SAVE_WITH_ANSWEAR_CLUB"

        fun getStartingIntent(context: Context, articleSlug: String): Intent {
            val intent = Intent(context, ArticlesWebviewActivity::class.java)
            intent.putExtra(ARTICLE_SLUG_KEY, articleSlug)
            return intent
        }

        fun getStartingIntentWithArticleType(context: Context, articlesType: String): Intent {
            val intent = Intent(context, ArticlesWebviewActivity::class.java)
            intent.putExtra(ARTICLE_TYPE_KEY, articlesType)
            return intent
        }

        /**
         * isLink is stored as the contentType extra and passed unchanged to the presenter.
         */
        fun getStartingIntent(context: Context, toolbarTitle: String, content: String, isLink: Boolean): Intent {
            val intent = Intent(context, ArticlesWebviewActivity::class.java)
            intent.putExtra("titleKey", toolbarTitle)
            intent.putExtra("contentKey", content)
            intent.putExtra("contentType", isLink)
            return intent
        }
    }
}
