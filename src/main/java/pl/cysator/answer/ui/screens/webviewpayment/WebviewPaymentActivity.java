/*
 * Hosts a checkout payment page in a WebView and reports the outcome to the caller through the
 * activity result. onCreate reapplies the current market, configures the WebView and then loads
 * the payment URL taken from the intent. Each navigation is checked against finish markers; a
 * match goes to the presenter, which answers with closeViewWithSuccess (RESULT_OK). Back presses
 * also go to the presenter and end in closeWithFailure (RESULT_CANCELED).
 */
package pl.cysator.answer.ui.screens.webviewpayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;

public class WebviewPaymentActivity extends MvpActivity<WebviewPaymentView> implements WebviewPaymentView {

    /**
     * These keys are shared by getStartingIntent and the reads in getCallbackUrl and
     * loadPaymentUrl, so renaming one side alone breaks the hand-off.
     */
    private static String paymentUrlExtra = "paymentUrl";
    private static String callbackUrlExtra = "callbackUrl";
    private static String cartFinalizePath = "/cos-1/finalizare.html";
    private static String checkoutSummaryPath = "/pokladna-1/shrnuti.html";
    private static String purchaseSuccessPath = "/purchase-success/";

    @Inject
    WebviewPaymentPresenter presenter;

    @Inject
    MarketManager marketManager;

    @BindView(R.id.indexed_app_toolbar)
    Toolbar toolbar;

    @BindView(R.id.payment_webview)
    WebView webView;

    private WebViewClient webViewClient = new WebViewClient() {

        private boolean isFinishUrl(String url) {

            // A URL counts as finished if it contains any of the three path fragments anywhere, or
            // if it equals the callback extra exactly.
            return url.contains(cartFinalizePath)
                    || url.contains(checkoutSummaryPath)
                    || url.contains(purchaseSuccessPath)
                    || url.equals(getCallbackUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true in both branches keeps the WebView from navigating on its own. A
            // finish URL is never loaded at all, and any other URL is loaded explicitly into the
            // same view.
            if (isFinishUrl(url)) {
                finishPayment();
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    };

    public static Intent getStartingIntent(Context context, String paymentUrl, String callbackUrl){
        Intent intent = new Intent(context, WebviewPaymentActivity.class);
        intent.putExtra(paymentUrlExtra, paymentUrl);

        // A null callback is left out of the extras, so getCallbackUrl can detect its absence with
        // hasExtra.
        if (callbackUrl != null)
            intent.putExtra(callbackUrlExtra, callbackUrl);

        return intent;
    }

    private String getCallbackUrl(){
        if (getIntent().hasExtra(callbackUrlExtra))
            return getIntent().getStringExtra(callbackUrlExtra);

        return "";
    }

    private void configureWebView(){
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Wide viewport with overview mode fits the page to the screen width, and pinch zoom stays
        // available while the on-screen zoom buttons are hidden.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
    }

    private void loadPaymentUrl(){
        String url = getIntent().getStringExtra(paymentUrlExtra);
        // With no payment URL the screen closes without calling setResult, so the caller receives
        // RESULT_CANCELED, the platform default.
        if (url == null)
            finish();
        else
            webView.loadUrl(url);
    }

    private void finishPayment(){
        presenter.onPaymentFinished();
    }

    private void reapplyCurrentMarket() {
        marketManager.setCurrentMarket(marketManager.getCurrentMarket());
    }

    @Override
    public void closeViewWithSuccess() {
        setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void closeWithFailure() {
        setResult(RESULT_CANCELED);
        this.finish();
    }

    @Override
    protected MvpPresenter<WebviewPaymentView> createPresenter() {
        return presenter;
    }

    @Override
    protected int getToolbarTitleRes() {
        return R.string.checkout_progress_payment;
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen by itself; closing
        // depends on the presenter calling closeWithFailure.
        presenter.onBackPressed();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reapplyCurrentMarket();
        configureWebView();
        loadPaymentUrl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void setupPaymentToolbarTitle(String title) {
        toolbar.setTitle(title);
    }
}
