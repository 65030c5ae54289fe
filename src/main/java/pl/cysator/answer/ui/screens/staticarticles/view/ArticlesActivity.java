/*
 * Shows a static article, such as the privacy policy, in a toolbar screen with a WebView. Dagger
 * fills the presenter, onCreate passes the ARTICLE_KEY extra to it, and the presenter calls back
 * displayTitle and displayContent. Content is wrapped in a small HTML page with bundled fonts
 * before loading.
 */
package pl.cysator.answer.ui.screens.staticarticles.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.ui.screens.staticarticles.mvp.ArticlesMvp;

public class ArticlesActivity extends MvpActivity<ArticlesMvp.ArticlesView> implements ArticlesMvp.ArticlesView {
    /**
     * Article keys that callers put in the intent under ARTICLE_KEY.
     */
    public static final String PRIVACY_POLICY = "mapi-privacy-policy";
    public static final String SHOP_REGULATIONS = "mapi-shop-regulations";
    public static final String ANSWEAR_CLUB = "mapi-answear-club";
    public static final String BUYER_GUIDE = "mapi-buyers-guide";
    public static final String RENOUNCE_CONTRACT = "mapi-renounce-contract";
    public static final String AC = "mapi-answear-club-regulations";
    public static final String DISCOUNT_REGULATIONS = "mapi-discounts-regulations";
    public static final String PROMOTIONS_APPROVAL = "mapi-recall-approval";
    public static final String BASKET_STOCKTAKING = "mapi-stocktaking";
    public static final String ABOUT_US = "mapi-about-us";

    /**
     * Intent extra name read in onCreate; it contains a space, so callers should use this constant
     * rather than retype it.
     */
    public static final String ARTICLE_KEY = "article key";

    @Inject
    ArticlesMvp.ArticlesPresenter presenter;

    @BindView(R.id.article_toolbar)
    Toolbar toolbar;
    @BindView(R.id.article_webview)
    WebView webView;

    /**
     * The returned intent carries no article key. Callers add ARTICLE_KEY themselves; otherwise
     * getStringExtra yields null and null reaches the presenter.
     */
    public static Intent getStartingIntent(Context context){
        return new Intent(context, ArticlesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is used right after super.onCreate, so injection must already be done by
        // then.
        presenter.withArticleKey(getIntent().getStringExtra(ARTICLE_KEY));
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    protected MvpPresenter<ArticlesMvp.ArticlesView> createPresenter() {
        return presenter;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Returns no title resource id; the title is set later from the article in displayTitle.
     */
    @Override
    protected int getToolbarTitleRes() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Override
    public void displayContent(String content) {
        // Content goes inside body as-is, so it renders as HTML markup. Two @font-face rules map
        // the regular and semibold asset font files to the families used for body text and for h1,
        // h2 and strong.
        String html = "<!DOCTYPE html PUBLIC '-//W3C//DTD HTML 4.01//EN'><html lang='en'><head> " +
                "<meta charset='UTF-8'/> <style type='text/css'>@font-face{font-family: " +
                "'EuclidCircularA-Regular'; src: " +
                "url('file:///android_asset/fonts/EuclidCircularA-Regular.otf');}@font-face{font-family: " +
                "'EuclidCircularA'; src: " +
                "url('file:///android_asset/fonts/EuclidCircularA-Semibold.otf');}h1, " +
                "h2, strong{font-family: 'EuclidCircularA';}body{font-family: 'EuclidCircularA-Regular'; " +
                "padding: 12; font-size: 13px;} a { color: #be9e56; }" +
                "</style></head><body>" + content + "</body></html>";
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    @Override
    public void displayTitle(String title) {
        setupToolbarTitle(title);
    }

}
