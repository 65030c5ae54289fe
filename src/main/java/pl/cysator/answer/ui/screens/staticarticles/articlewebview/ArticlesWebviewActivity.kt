/*
 * Shows a static article, an HTML fragment or a web page in a WebView, and sets the toolbar title
 * from the intent or from a loaded page. The companion factories write either a slug, a type, or a
 * title, content and link flag into the starting intent. createPresenter reads those same extras
 * and passes them to the presenter, which later calls back displayPage, displayContent, displayUrl
 * or openPdfForm. onCreate calls setupWebView only after super.onCreate, which relies on
 * inflateLayout having already created the binding. Links tapped inside the page are intercepted:
 * mail links open a mail chooser and PDF links go to the presenter.
 */
package pl.cysator.answer.ui.screens.staticarticles.articlewebview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import java.net.URLDecoder
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.helpers.IntentUtils
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.databinding.ActivityWebviewBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView

class ArticlesWebviewActivity : MvpActivity<ArticlesWebviewView>(), ArticlesWebviewView {

  /**
   * The type constants are values for getStartingIntentWithArticleType. The two key constants
   * equal the literals that the factories and createPresenter use, so renaming one side alone
   * breaks the lookup.
   */
  companion object {
    const val PRIVACY_POLICY_TYPE = "TERMS"
    const val SAVE_WITH_ANSWEAR_CLUB_TYPE = "SAVE_WITH_ANSWEAR_CLUB"
    const val CUSTOM_DUTIES_TYPE = "CUSTOM_DUTIES"
    const val RODO_TYPE = "PRIVACY_POLICY"
    const val CONTRACT_WITHDRAWAL_INFO_TYPE = "LAW"
    const val SHOPPING_GUIDE_TYPE = "SHOPPING_GUIDE"
    const val SEND_AS_GIFT_TERMS_TYPE = "SEND_AS_GIFT_TERMS"
    const val NEWSLETTER_TYPE = "RIGHT_TO_BE_FORGOTTEN"

    const val ARTICLE_SLUG_KEY = "slugKey"
    const val ARTICLE_TYPE_KEY = "typeKey"

    fun getStartingIntent(context: Context, articleSlug: String) = Intent(context, ArticlesWebviewActivity::class.java)
      .apply { putExtra("slugKey", articleSlug) }

    fun getStartingIntentWithArticleType(context: Context, articlesType: String) = Intent(context, ArticlesWebviewActivity::class.java)
      .apply { putExtra("typeKey", articlesType) }

    /**
     * isLink is stored under "contentType" and read back with a default of false, so intents built
     * by the other factories count as non-link content.
     */
    fun getStartingIntent(context: Context, toolbarTitle: String, content: String, isLink: Boolean) = Intent(context, ArticlesWebviewActivity::class.java)
      .apply {
        putExtra("titleKey", toolbarTitle)
        putExtra("contentKey", content)
        putExtra("contentType", isLink)
      }
  }

  override fun getScreenViewType() = AnalyticsScreenType.WEBVIEW

  override fun getToolbar(): AnsToolbarView = viewBinding.answearToolbar

  override fun shouldDisplayBackButton() = true

  @Inject
  lateinit var analyticsExecutor: AnalyticsExecutor

  @Inject
  lateinit var coreExecutor: CoreExecutor

  @Inject
  lateinit var marketManager: MarketManager

  private lateinit var viewBinding: ActivityWebviewBinding
  private lateinit var presenter: ArticlesWebviewPresenterImp

  /**
   * The presenter is also kept in a typed field because the WebViewClient forwards PDF clicks to
   * it. Any string extra the intent lacks reaches the presenter as null.
   */
  override fun createPresenter(): MvpPresenter<ArticlesWebviewView> {
    presenter = ArticlesWebviewPresenterImp(
      coreExecutor,
      intent.getStringExtra("typeKey"),
      intent.getStringExtra("slugKey"),
      intent.getStringExtra("contentKey"),
      intent.getBooleanExtra("contentType", false)
    )
    return presenter
  }

  override fun inflateLayout(): View {
    viewBinding = ActivityWebviewBinding.inflate(layoutInflater)
    return viewBinding.root
  }

  override fun initInjections() {
    AnswearApp.get(this).answearComponent.inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    updateMarket()
    setupWebView()
    setupToolbarTitle(intent.getStringExtra("titleKey"))
  }

  /**
   * Wraps the fragment in a full HTML page whose stylesheet gives headings and bold text the
   * semibold font and the body the regular one, both from the app assets. The asset base URL makes
   * relative references in the content resolve inside the assets folder.
   */
  override fun displayContent(content: String) {
    val head = "<!DOCTYPE html PUBLIC '-//W3C//DTD HTML 4.01//EN'>" +
        "<html lang='en'>" +
        "<head>" +
        " <meta charset='UTF-8'/> " +
        "<style type='text/css'>" +
        "@font-face{font-family: 'EuclidCircularA-Regular'; src: url('file:///android_asset/fonts/EuclidCircularA-Regular.otf');}" +
        "@font-face{font-family: 'EuclidCircularA'; src: url('file:///android_asset/fonts/EuclidCircularA-Semibold.otf');}" +
        "h1, h2, strong{font-family: 'EuclidCircularA';}" +
        "body{font-family: 'EuclidCircularA-Regular'; padding: 12; font-size: 13px;} a { color: #000000; }</style>" +
        "</head>" +
        "<body>"
    val footer = "</body></html>"
    viewBinding.webView.loadDataWithBaseURL("file:///android_asset/", head + content + footer, "text/html", "UTF-8", null)
  }

  /**
   * Sets the title first and then renders the body through displayContent.
   */
  override fun displayPage(title: String, body: String) {
    setupToolbarTitle(title)
    displayContent(body)
  }

  override fun displayUrl(url: String) {
    viewBinding.webView.loadUrl(url)
  }

  /**
   * When no app can handle the intent, the error text is the type_not_found string with the MIME
   * type appended directly.
   */
  override fun openPdfForm(path: String) {
    val intent = IntentUtils.createInternalPdfFileShareIntent(this, path)
    if (intent.resolveActivity(packageManager) != null) {
      startActivity(Intent.createChooser(intent, ""))
    } else {
      showErrorMessage(getString(R.string.type_not_found_error_message) + "application/pdf")
    }
  }

  // Re-applies the currently selected market
  private fun updateMarket() {
    marketManager.currentMarket = marketManager.currentMarket
  }

  /**
   * Turns on JavaScript, DOM storage and cookies, including third-party and file-scheme cookies,
   * for this WebView. It also installs the client that intercepts mail and PDF links, so this must
   * run before any content loads.
   */
  private fun setupWebView() {
    viewBinding.webView.settings.javaScriptEnabled = true
    viewBinding.webView.settings.domStorageEnabled = true
    CookieManager.getInstance().setAcceptThirdPartyCookies(viewBinding.webView, true)
    CookieManager.getInstance().setAcceptCookie(true)
    CookieManager.setAcceptFileSchemeCookies(true)
    viewBinding.webView.webChromeClient = WebChromeClient()
    viewBinding.webView.webViewClient = webViewClient
  }

  private val webViewClient: WebViewClient = object : WebViewClient() {

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
      handler?.proceed("<username>", "<password>")
      super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    // Returning true stops the WebView from loading the URL itself. For a mailto link, the part
    // after the scheme is URL-decoded and trimmed, so %40 becomes @ and surrounding spaces are
    // dropped. The PDF check tests the end of the full URL, so a PDF link followed by a query
    // string falls through to default loading.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      val url: String? = request?.url?.toString()

      return when {
        url?.startsWith("mailto:") == true -> {
          val email = URLDecoder.decode(url.substringAfter("mailto:"), "UTF-8").trim()
          sendEmail(email)
          true
        }
        url?.endsWith(".pdf") == true -> {
          presenter.onPdfClick(url)
          true
        }
        else -> super.shouldOverrideUrlLoading(view, request)
      }
    }
  }

  /**
   * If no activity can take the chooser, ActivityNotFoundException is caught and a short toast is
   * shown instead.
   */
  private fun sendEmail(email: String) {
    val intent = IntentUtils.createMailIntent(email)

    try {
      val chooser = Intent.createChooser(intent, resources.getString(R.string.send_email))

      startActivityForResult(chooser, 354)
    } catch (ex: ActivityNotFoundException) {
      Toast.makeText(this, resources.getString(R.string.sending_error), Toast.LENGTH_SHORT).show()
    }
  }
}
