/*
 * Holds the system splash while it forwards any app link to the deep-linking feature, then decides
 * where to send the user. If the launch extras carry a product, category, brand or gender id, it
 * opens the indexed-app screen with those ids as integers. Otherwise, after one second, stored
 * first-launch and market-choice flags pick the dashboard, welcome or shop-country screen. Every
 * route calls finish(), so this activity leaves the back stack.
 */
package pl.cysator.answer.ui.screens.firstlaunch.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.splashscreen.SplashScreen;

import com.appsflyer.AppsFlyerLib;
import com.facebook.applinks.AppLinkData;

import javax.inject.Inject;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.base.BaseActivity;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.databinding.ActivitySplashBinding;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;
import pl.cysator.answer.ui.screens.dashboard.board.view.DashboardActivity;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.ShopCountryActivity;
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.WelcomeActivity;
import pl.cysator.answer.ui.screens.indexing.IndexedAppActivity;

public class SplashActivity extends BaseActivity {

    public static final String TAG = "SplashActivity";

    /**
     * Used as the splash keep-on-screen condition, and it returns true on every check. The splash
     * therefore stays visible over this activity until it hands over to the next screen.
     */
    private static boolean shouldKeepSplashOnScreen() {
        return true;
    }
    @Inject
    AnswearPreferences preferences;

    @Inject
    MarketManager marketManager;

    @Inject
    DeepLinkingPresentationFeature deepLinkingFeature;

    private ActivitySplashBinding binding;

    @Override
    protected View inflateLayout() {
        this.binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected boolean shouldBlockWhenNoInternet() {
        return false;
    }

    @Override
    protected void initInjections() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The androidx SplashScreen library requires the splash to be installed before
        // super.onCreate.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        splashScreen.setKeepOnScreenCondition(SplashActivity::shouldKeepSplashOnScreen);
        AppsFlyerLib.getInstance().sendPushNotificationData(this);
        processLaunchIntent();
    }

    private void processLaunchIntent() {
        // Runs before the branch, so an app link is processed on both paths, including when the
        // indexed-app screen opens.
        handleAppLinks();
        if (hasDeepLinkExtras(getIntent())) {
            openIndexedApp(getIntent().getExtras());
        } else {
            scheduleNavigation();
        }
    }

    private void handleAppLinks() {
        AppLinkData applinkData = AppLinkData.createFromAlApplinkData(getIntent());
        if (applinkData != null) {
            Uri data = applinkData.getTargetUri();
            if (data != null) {
                String urlString = data.toString();
                deepLinkingFeature.processDeepLink(urlString, null);
            }
        }
    }

    private boolean hasDeepLinkExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // True when any one of the four keys is present, for example an intent with only
            // "category_id". An intent with no extras returns false.
            return intent.getExtras().containsKey("brand_id") || intent.getExtras().containsKey("category_id")
                    || intent.getExtras().containsKey("product_id") || intent.getExtras().containsKey("gender_id");
        }
        return false;
    }

    private void openIndexedApp(Bundle incomingExtras) {
        Intent indexedAppIntent = new Intent(this, IndexedAppActivity.class);
        copyIntExtra("product_id", incomingExtras, indexedAppIntent);
        copyIntExtra("category_id", incomingExtras, indexedAppIntent);
        copyIntExtra("brand_id", incomingExtras, indexedAppIntent);
        copyIntExtra("gender_id", incomingExtras, indexedAppIntent);
        startActivity(indexedAppIntent);
        finish();
    }

    // Extras arrive as strings and are passed on as integers
    private void copyIntExtra(String extraKey, Bundle source, Intent destination) {
        if (source.containsKey(extraKey)) {
            // For example, "42" becomes the int 42. A non-numeric string, or a value that is not a
            // String, makes Integer.valueOf throw NumberFormatException.
            destination.putExtra(extraKey, Integer.valueOf(source.getString(extraKey)));
        }
    }

    private void scheduleNavigation() {
        int ANIMATION_DELAY_MS = 1000;
        // The no-argument Handler uses the calling thread's looper, the main thread here, so
        // navigation runs on it about 1000 ms later.
        new Handler().postDelayed(
                this::navigateToNextScreen,
                ANIMATION_DELAY_MS
        );
    }

    private void navigateToNextScreen() {
        // Market choice is checked first: without it the user always goes to country selection,
        // even if first launch is done. With a market chosen, a finished first launch leads to the
        // dashboard and an unfinished one to the welcome screen.
        if (preferences.isFirstLaunchDone() && marketManager.isMarketSelectedByUser()) {
            startActivity(DashboardActivity.getStartingIntent(this));
        } else if (marketManager.isMarketSelectedByUser()) {
            startActivity(WelcomeActivity.getStartingIntent(this));
        } else {
            startActivity(ShopCountryActivity.getStartingIntent(this));
        }
        // Without this, pressing back on the next screen would return to the splash.
        finish();
    }
}
