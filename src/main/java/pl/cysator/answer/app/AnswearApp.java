/*
 * Boots the app in onCreate in a fixed order: the Realm database, the Facebook SDK, injection plus
 * market-dependent setup, then third-party services, then currency cleanup and an accessibility
 * analytics event. The dependency graph lives in three lazily built components (application,
 * Answear, dashboard), and the reset methods drop these so they are rebuilt on next access.
 * GlobalEnvSetting decides between HMS and GMS setup for maps and Braze. Deep links from AppsFlyer
 * and from opened Braze pushes are routed to the injected deep-linking feature, and a market
 * change reruns Facebook setup and reloads API messages.
 */
package pl.cysator.answer.app;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.accessibility.AccessibilityManager;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.multidex.MultiDexApplication;

import com.androidnetworking.AndroidNetworking;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.configuration.BrazeConfig;
import com.braze.enums.BrazePushEventType;
import com.braze.events.BrazePushEvent;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.huawei.hms.maps.MapsInitializer;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;

import net.danlew.android.joda.JodaTimeAndroid;

import org.norvevik.adapter.utils.XLoader;
import org.norvevik.g.utils.GlobalEnvSetting;

import pl.cysator.answer.BuildConfig;
import pl.cysator.answer.R;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.config.AnswearConfigProvider;
import pl.cysator.answer.common.database.AnswearRealmMigration;
import pl.cysator.answer.common.di.components.AnswearComponent;
import pl.cysator.answer.common.di.components.ApplicationComponent;
import pl.cysator.answer.common.di.components.DaggerAnswearComponent;
import pl.cysator.answer.common.di.components.DaggerApplicationComponent;
import pl.cysator.answer.common.di.modules.ApplicationModule;
import pl.cysator.answer.common.fcm.NotificationChannelFactory;
import pl.cysator.answer.common.helpers.AdwordsUtils;
import pl.cysator.answer.common.market.MarketId;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.commonresponders.deeplinking.DeepLinkingApplicationResponder;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.di.module.DashboardModule;
import pl.cysator.answer.ui.screens.firstlaunch.splash.SplashActivity;

import timber.log.Timber;

public class AnswearApp extends MultiDexApplication {
    public static final String TAG = "AnswearApp";
    @Inject
    public AnswearConfigProvider configProvider;
    @Inject
    public MarketManager marketManager;
    @Inject
    CacheDataSource.Factory playerCache;
    @Inject
    DeepLinkingPresentationFeature deepLinkingFeature;
    @Inject
    AnswearPreferences preferences;
    @Inject
    SessionProvider sessionProvider;
    @Inject
    AnswearAPIConfigurationProvider apiConfigurationProvider;
    private AnswearActivityComponent dashboardComponent;
    @Inject
    AnalyticsExecutor analyticsExecutor;
    private AppVersionChecker appVersionChecker;
    @Inject
    CoreExecutor coreExecutor;
    private AnswearComponent answearComponent;
    private ApiMessagesLoader apiMessagesLoader;
    private ApplicationComponent applicationComponent;
    /**
     * Kept in a field so that subscribeForDeepLink receives one fixed listener instance.
     */
    private final DeepLinkListener deepLinkListener = deepLinkResult -> handleDeepLink(deepLinkResult);
    
    private void handleDeepLink(DeepLinkResult deepLinkResult) {
        DeepLink deepLink = deepLinkResult.getDeepLink();
        // Any exception is swallowed, including one from a null DeepLink, so the listener never
        // throws; only a non-null deep_link_sub1 value is forwarded, with no referrer.
        try {
            String deepLinkValue = deepLink.getStringValue("deep_link_sub1");
            if (deepLinkValue != null) {
                this.deepLinkingFeature.processDeepLink(deepLinkValue, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only the brazeCustomerId key is set, so each callback overwrites the same entry in the
     * shared map before handing it to AppsFlyer.
     */
    private static void setBrazeCustomerIdData(HashMap<String, String> brazeCustomerId, AppsFlyerLib appsflyerLibrary, String customerId) {
        brazeCustomerId.put("brazeCustomerId", customerId);
        appsflyerLibrary.setAdditionalData(brazeCustomerId);
    }

    /**
     * The instance is stored so that resetComponents can unregister this exact callback before
     * initComponents registers a new one.
     */
    private void registerVersionChecker() {
        AppVersionChecker appVersionChecker = new AppVersionChecker(this.coreExecutor);
        this.appVersionChecker = appVersionChecker;
        registerActivityLifecycleCallbacks(appVersionChecker);
    }

    private void releasePlayerCache() {
        // resetComponents calls this after clearing the components but before reinjection, so it
        // releases the cache of the old graph's factory, and only if that factory has one.
        if (this.playerCache.getCache() != null) {
            this.playerCache.getCache().release();
        }
    }

    private void setupBrazeIdForAppsFlyer(AppsFlyerLib appsflyerLibrary) {
        final HashMap<String, String> brazeCustomerId = new HashMap<>();
        // The device id arrives asynchronously, so AppsFlyer may be initialized and started before
        // its additional data carries the id.
        Braze.getInstance(this).getDeviceIdAsync(customerId -> {
            AnswearApp.setBrazeCustomerIdData(brazeCustomerId, appsflyerLibrary, customerId);
        });
    }

    /**
     * Used when an opened push has no deep link, so the user lands on the splash screen.
     */
    private void openSplashActivity() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(268468224);
        startActivity(intent);
    }

    private void sendTalkBackEventIfEnabled() {
        // Touch exploration is the condition checked; when it is off, no event is sent.
        if (((AccessibilityManager) getSystemService("accessibility")).isTouchExplorationEnabled()) {
            this.analyticsExecutor.sendTalkBackActiveEvent();
        }
    }

    private void clearCurrencyRates() {
        this.coreExecutor.clearOldCurrencyRates();
    }

    private void createNotificationChannels() {
        // Runs on every launch; creating a channel with an id that already exists does not reset
        // the user's settings for it.
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        notificationManager.createNotificationChannel(NotificationChannelFactory.Companion.createDefaultChannel(this));
        notificationManager.createNotificationChannel(NotificationChannelFactory.Companion.createBrazeDefaultChannel(this));
    }

    /**
     * Casts the application context, so it requires that the process's Application is an
     * AnswearApp.
     */
    public static AnswearApp get(Context context) {
        return (AnswearApp) context.getApplicationContext();
    }

    private BrazeConfig createBrazeConfig() {
        // HMS setup gets only the HMS API key, while GMS setup also enables Firebase Cloud
        // Messaging registration with the sender id from resources. The flag must already be set,
        // which initServices ensures by calling initGlobalEnvironment before initBraze.
        if (GlobalEnvSetting.isHms()) {
            return new BrazeConfig.Builder().setApiKey(this.configProvider.getConfig().getBrazeHmsApiKey()).build();
        }
        return new BrazeConfig.Builder().setApiKey(this.configProvider.getConfig().getBrazeGmsApiKey()).setIsFirebaseCloudMessagingRegistrationEnabled(true).setFirebaseCloudMessagingSenderIdKey(getString(R.string.com_braze_firebase_cloud_messaging_sender_id)).build();
    }

    private int getFacebookClientTokenRes() {
        return R.string.facebook_client_token;
    }

    private int getFacebookAppIdRes() {
        return R.string.facebook_app_id;
    }

    private void initNetworking() {
        AndroidNetworking.initialize(getApplicationContext());
    }

    private void loadApiMessages() {
        // The current market's locale code picks the messages path and its language code picks
        // which messages to load; each call replaces the stored loader.
        MarketId market = this.marketManager.getCurrentMarket();
        String messagesUrl = this.apiConfigurationProvider.getConfiguration(market.getLocaleCode(), true).getMessagesPath();
        this.apiMessagesLoader = new ApiMessagesLoader(this, this.coreExecutor, messagesUrl);
        this.apiMessagesLoader.loadApiErrorMessages(market.getLanguageCode());
    }

    /**
     * init runs before any start. Tracking starts only when the consent form was accepted and
     * analytics is allowed, and a stopped SDK is first resumed with stop(false) so that start
     * takes effect.
     */
    private void initAppsFlyer() {
        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        setupBrazeIdForAppsFlyer(instance);
        instance.init(getString(R.string.appsflyer_dev_key), null, this);
        if (this.preferences.isUserConsentFormAccepted() && this.preferences.getUserConsentAnalytics()) {
            if (instance.isStopped()) {
                instance.stop(false, this);
            }
            instance.start(this);
        }
        instance.setDebugLog(BuildConfig.DEBUG);
        instance.subscribeForDeepLink(this.deepLinkListener);
    }

    private void initBraze() {
        Braze.configure(this, createBrazeConfig());
        registerActivityLifecycleCallbacks(new BrazeActivityLifecycleCallbackListener(true, true));
        Braze.getInstance(this).subscribeToPushNotificationEvents(brazePushEvent -> {
            handlePushEvent(brazePushEvent);
        });
        // ensureUserExternalId is called only when a session exists.
        if (this.sessionProvider.isSessionAvailable()) {
            this.sessionProvider.ensureUserExternalId();
        }
    }

    private void initViewPump() {
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/EuclidCircularA-Semibold.otf").setFontAttrId(R.attr.fontPath).build())).build());
    }

    /**
     * Injection must come first because every later step reads injected fields; initMarket runs
     * before loadApiMessages, which asks for the current market.
     */
    private void initComponents() {
        getApplicationComponent().inject(this);
        initMarket();
        registerVersionChecker();
        loadApiMessages();
        enableDeepLinking();
    }

    private void enableDeepLinking() {
        this.deepLinkingFeature.enable();
        this.deepLinkingFeature.registerResponder(new DeepLinkingApplicationResponder(this, this.preferences));
    }

    private void initFacebookSdk() {
        FacebookSdk.setApplicationId(getBaseContext().getString(getFacebookAppIdRes()));
        FacebookSdk.setClientToken(getBaseContext().getString(getFacebookClientTokenRes()));
        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    private void initFirebase() {
        FirebaseApp.initializeApp(this);
    }

    /**
     * initGlobalEnvironment runs first because initHmsMaps and createBrazeConfig read
     * GlobalEnvSetting.isHms(); Firebase is initialized before Braze, whose GMS config enables
     * Firebase messaging.
     */
    private void initServices() {
        initGlobalEnvironment();
        initHmsMaps();
        Timber.plant(new Timber.DebugTree());
        initViewPump();
        JodaTimeAndroid.init(this);
        createNotificationChannels();
        initFirebase();
        initBraze();
        initAppsFlyer();
        initNetworking();
        AdwordsUtils.sendLaunchAppAdwords(getApplicationContext());
    }

    private void initGlobalEnvironment() {
        // A failure here is printed and startup continues; if GlobalEnvSetting.init throws before
        // setting the flag, the flag keeps its prior value, false in a fresh process.
        try {
            GlobalEnvSetting.init(this, null);
            XLoader.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initHmsMaps() {
        if (GlobalEnvSetting.isHms()) {
            MapsInitializer.setApiKey(this.configProvider.getConfig().getHmsApiKey());
            MapsInitializer.initialize(this);
        }
    }

    /**
     * Runs Facebook setup a second time, after the unconditional call in onCreate, once a market
     * chosen by the user is known; later market changes go through onMarketChanged.
     */
    private void initMarket() {
        this.marketManager.init();
        this.marketManager.registerMarketChangedListener(marketId -> onMarketChanged(marketId));
        if (this.marketManager.isMarketSelectedByUser()) {
            initFacebookSdk();
        }
    }

    private void initRealm() {
        // deleteRealmIfMigrationNeeded makes Realm discard stored data instead of failing when the
        // schema needs migrating.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().schemaVersion(3L).migration(new AnswearRealmMigration()).deleteRealmIfMigrationNeeded().build());
    }

    /**
     * Only NOTIFICATION_OPENED events are acted on; all other push event types are ignored.
     */
    private void handlePushEvent(BrazePushEvent brazePushEvent) {
        String deeplink = brazePushEvent.getNotificationPayload().getDeeplink();
        boolean isNotificationOpenedEvent = brazePushEvent.getEventType() == BrazePushEventType.NOTIFICATION_OPENED;
        if (isNotificationOpenedEvent) {
            if (deeplink != null && !deeplink.isEmpty()) {
                this.deepLinkingFeature.processDeepLink(deeplink, getString(R.string.braze_referrer_name));
            } else {
                openSplashActivity();
            }
        }
    }

    /**
     * The old market id is unused; loadApiMessages reads the current market itself.
     */
    private Unit onMarketChanged(MarketId oldId) {
        initFacebookSdk();
        loadApiMessages();
        return null;
    }

    /**
     * Built lazily on top of the application component; resetUserComponents clears only this one,
     * so the next call builds a fresh one over the same application graph.
     */
    public AnswearComponent getAnswearComponent() {
        if (this.answearComponent == null) {
            this.answearComponent = DaggerAnswearComponent.builder().applicationComponent(getApplicationComponent()).build();
        }
        return this.answearComponent;
    }

    public ApplicationComponent getApplicationComponent() {
        if (this.applicationComponent == null) {
            this.applicationComponent = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(this)).build();
        }
        return this.applicationComponent;
    }

    /**
     * Built from getAnswearComponent() via plus(DashboardModule), so it keeps whichever Answear
     * component was current when it was first built.
     */
    public AnswearActivityComponent getDashboardComponent() {
        if (this.dashboardComponent == null) {
            this.dashboardComponent = get(this).getAnswearComponent().plus(new DashboardModule());
        }
        return this.dashboardComponent;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.marketManager.onAppConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRealm();
        initFacebookSdk();
        initComponents();
        initServices();
        clearCurrencyRates();
        sendTalkBackEventIfEnabled();
    }

    /**
     * Rebuilds the graph. The cleared components are recreated on demand, the old player cache is
     * released, the old version checker is unregistered, and initComponents reinjects every field
     * and redoes the market, version-checker and deep-linking setup. Nothing from initServices is
     * rerun.
     */
    public void resetComponents() {
        this.applicationComponent = null;
        this.answearComponent = null;
        this.dashboardComponent = null;
        releasePlayerCache();
        unregisterActivityLifecycleCallbacks(this.appVersionChecker);
        initComponents();
    }

    public void resetUserComponents() {
        this.answearComponent = null;
    }

    public void resetDashboardComponent() {
        this.dashboardComponent = null;
    }
}
