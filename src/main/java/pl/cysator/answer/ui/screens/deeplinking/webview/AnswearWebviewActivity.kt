/*
 * Shows a web page whose URL is put into the starting intent by getStartingIntent. During onCreate
 * the activity reassigns the current market to itself, then sets up the web view with JavaScript,
 * DOM storage and cookie settings. It stores a cookie for the URL and loads the page only once
 * that cookie call completes. A custom WebViewClient tracks the loading state and reports each
 * change through a callback, which shows or hides the loading view.
 */
package pl.cysator.answer.ui.screens.deeplinking.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.databinding.ActivityWebviewBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView

/**
 * getStartingIntent writes this key and configureWebView reads it, so both must use the same
 * value.
 */
private const val URL_KEY = "urlKey"

/**
 * Activity that presents the web page passed in the starting intent.
 */
class AnswearWebviewActivity : MvpActivity<AnswearWebviewView>(), AnswearWebviewView {

    companion object {
        fun getStartingIntent(context: Context, url: String): Intent {
            val intent = Intent(context, AnswearWebviewActivity::class.java)
            intent.putExtra(URL_KEY, url)
            return intent
        }
    }

    private lateinit var viewBinding: ActivityWebviewBinding
    private var presenter: AnswearWebviewPresenter? = null
    @Inject lateinit var analyticsExecutor: AnalyticsExecutor
    @Inject lateinit var marketManager: MarketManager
    private val webViewClient = object : WebViewClient() {

        // This is assigned in configureWebView. Until then it is null, and state changes are not
        // reported.
        var onLoadingCallback: ((Boolean) -> Unit)? = null

        // The flag makes repeated onPageStarted calls during one load report true only once.
        private var loading = false

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // A finish event that arrives before progress reaches 100 keeps the loader visible and
            // leaves the flag set.
            if (view.progress == 100) {
                loading = false
                onLoadingCallback?.invoke(false)
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (!loading) {
                loading = true
                onLoadingCallback?.invoke(true)
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest?,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // An error clears the flag and hides the loader, so the next start reports true again.
            loading = false
            onLoadingCallback?.invoke(false)
        }
    }

    override fun createPresenter(): MvpPresenter<AnswearWebviewView> {
        return AnswearWebviewPresenterImp().also { presenter = it }
    }

    override fun shouldDisplayBackButton(): Boolean {
        return true
    }

    override fun getScreenViewType(): AnalyticsScreenType {
        return AnalyticsScreenType.WEBVIEW

    }

    override fun getToolbar(): AnsToolbarView {
        return viewBinding.answearToolbar
    }

    private fun onPageLoadingStateChanged(isLoading: Boolean) {
        viewBinding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun refreshMarket() {
        // This reassigns the current market to itself, so the setter runs again with the same
        // value.
        marketManager.currentMarket = marketManager.currentMarket
    }

    private fun configureWebView(webView: WebView) {
        webView.settings.setJavaScriptEnabled(true)
        webView.settings.domStorageEnabled = true
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.setAcceptFileSchemeCookies(true)
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = webViewClient
        // The callback is set before loadUrl runs, so the first page start is reported.
        webViewClient.onLoadingCallback =  { isLoading -> onPageLoadingStateChanged(isLoading)  }
        val url = intent.getStringExtra(URL_KEY) ?: ""
        // The page loads only inside setCookie's callback, so the request is sent after the cookie
        // is stored. The callback's Boolean result is ignored.
        CookieManager.getInstance().setCookie(url, "appWidget=true") { loadUrlWithCookie(webView, url, it) }
    }

    private fun loadUrlWithCookie(webView: WebView, url: String, it: Boolean?) {
        webView.loadUrl(url)
    }

    override fun initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this)
    }

    override fun inflateLayout(): View {
        viewBinding = ActivityWebviewBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewBinding is lateinit and is set only in inflateLayout, which must therefore have run
        // before configureWebView reads it.
        refreshMarket()
        configureWebView(viewBinding.webView)
    }
}
