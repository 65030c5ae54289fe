/*
 * Builds application-wide services from the single AnswearApp given to the constructor. These
 * cover preferences, market handling, resources, persistence, location, push messaging, analytics
 * senders, Google Pay, app rating and price formatting. The market manager is built from
 * preferences. Its current market is then read by the locale, price formatter and Google Pay
 * mapper builders, and the manager itself goes to the resource provider, messages provider, price
 * calculator and Firebase sender. Values read from the current market are therefore fixed when
 * each object is built. The application also serves as context for most builders, and it is
 * exposed directly as a plain Application.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import dagger.Module;

import java.util.Locale;
import java.util.Random;

import org.norvevik.g.utils.GlobalEnvSetting;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.AnswearPreferencesImp;
import pl.cysator.answer.common.calculator.PriceAmountCalculator;
import pl.cysator.answer.common.config.AnswearConfigProvider;
import pl.cysator.answer.common.config.AnswearConfigProviderProduction;
import pl.cysator.answer.common.fcm.FCMCommunicationService;
import pl.cysator.answer.common.fcm.NetworkFCMCommunicationService;
import pl.cysator.answer.common.formatter.DefaultPriceFormatter;
import pl.cysator.answer.common.formatter.PriceFormatter;
import pl.cysator.answer.common.formatter.ValueWithoutDecimalsPriceFormatter;
import pl.cysator.answer.common.helpers.AnsResourceProvider;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.helpers.apprating.AppRatingService;
import pl.cysator.answer.common.helpers.apprating.GoogleAppRatingService;
import pl.cysator.answer.common.helpers.apprating.HuaweiAppRatingService;
import pl.cysator.answer.common.linkprocessor.LinkProcessor;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.market.ProductionMarketManager;
import pl.cysator.answer.common.premiumprogram.DefaultPremiumProgramManager;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.communication.analytics.TwoPerformantTrackingService;
import pl.cysator.answer.communication.analytics.appsflyer.AppsFlyerAnalyticsSender;
import pl.cysator.answer.communication.analytics.facebook.FacebookAnalyticsSender;
import pl.cysator.answer.communication.analytics.firebase.FirebaseAnalyticsSender;
import pl.cysator.answer.communication.analytics.mpulse.MPulseAnalyticsSender;
import pl.cysator.answer.communication.googlepay.GooglePayPaymentDataMapper;
import pl.cysator.answer.communication.googlepay.GooglePayService;
import pl.cysator.answer.communication.googlepay.PayuGooglePayService;
import pl.cysator.answer.communication.location.FusedLocationService;
import pl.cysator.answer.communication.location.LocationService;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.communication.network.messages.AnswearDoubleFileMessagesProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.persistence.PersistenceStore;
import pl.cysator.answer.communication.persistence.RealmPersistenceStore;
import pl.cysator.answer.communication.persistence.search.SearchInputPersistenceStorage;
import pl.cysator.answer.communication.persistence.search.SearchInputStore;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;

@Module
public class ApplicationModule {
    /**
     * The only state the module holds; the constructor sets it before any builder can run, and
     * every builder that needs a context reads it.
     */
    protected final AnswearApp application;

    public ApplicationModule(final AnswearApp application) {
        this.application = application;
    }

    /**
     * Returns a string resource id, not the id text itself; provideAppEventsLogger resolves it to
     * a string through the application context.
     */
    private int getFacebookAppId() {
        return R.string.facebook_app_id;
    }

    /**
     * Creates a new SearchInputStore under its storage interface on each call; it is a separate
     * object from the one AnswearModule provides.
     */
    SearchInputPersistenceStorage provideSearchInputPersistenceStorage() {
        return new SearchInputStore();
    }

    AnswearConfigProvider provideAnswearConfigProvider() {
        return new AnswearConfigProviderProduction(application);
    }

    /**
     * Combines the application, the API configuration provider and the market manager in the
     * double-file messages provider.
     */
    AnswearMessagesProvider provideAnswearMessagesProvider(AnswearAPIConfigurationProvider configurationProvider, MarketManager marketManager) {
        return new AnswearDoubleFileMessagesProvider(application, configurationProvider, marketManager);
    }

    /**
     * Uses the application's base context, not the application context, together with the market
     * manager.
     */
    ResourceProvider provideResourceProvider(MarketManager marketManager) {
        return new AnsResourceProvider(application.getBaseContext(), marketManager);
    }

    /**
     * Wraps the application in a preference store; a negative stored local id counts as missing,
     * so a new random id is written only in that case and kept on later calls.
     */
    AnswearPreferences provideAnswearPreferences() {
        AnswearPreferences answearPreferences = new AnswearPreferencesImp(application);
        // assign a random local user id when none is stored yet
        if ( answearPreferences.getUserLocalId() < 0) {
            answearPreferences.setUserLocalId(Math.abs(new Random().nextLong()));
        }
        return answearPreferences;
    }

    DeepLinkingPresentationFeature provideDeepLinkingPresentationFeature(LinkProcessor linkProcessor,
                                                                         AnswearPreferences answearPreferences,
                                                                         CoreExecutor coreExecutor,
                                                                         MarketManager marketManager) {
        // Passes the link processor, preferences, core executor and market manager positionally,
        // in the constructor's declared order.
        return new DeepLinkingPresentationFeature(linkProcessor, answearPreferences,
                coreExecutor, marketManager);
    }

    /**
     * Uses the current market's locale code as the language of a new Locale, for example "pl"
     * gives a locale with language pl and no country. A market without a code yields null rather
     * than a default locale.
     */
    Locale provideLocale(MarketManager marketManager) {
        String countryCode = marketManager.getCurrentMarket().getLocaleCode();
        return countryCode != null ? new Locale(countryCode) : null;
    }

    /**
     * Takes preferences, so provideAnswearPreferences has already run, including its id seeding,
     * whenever the market manager is built.
     */
    MarketManager provideMarketManager(AnswearPreferences preferences) {
        return new ProductionMarketManager(preferences, application);
    }

    /**
     * Picks the rating backend by platform: when GlobalEnvSetting.isHms() is true, the Huawei
     * service backed by preferences; otherwise the Google service with a ReviewManager created
     * from the application.
     */
    AppRatingService provideAppRatingService(AnswearPreferences answearPreferences) {
        return GlobalEnvSetting.isHms() ? new HuaweiAppRatingService(answearPreferences)
                : new GoogleAppRatingService(ReviewManagerFactory.create(application));
    }

    Application provideApplication() {
        return application;
    }

    /**
     * Gives the network-based push messaging service the application context.
     */
    FCMCommunicationService provideFCMCommunicationService() {
        return new NetworkFCMCommunicationService(application.getApplicationContext());
    }

    LocationService provideLocationService() {
        return new FusedLocationService(application);
    }

    /**
     * Returns a new Realm-backed store on each call, with no arguments.
     */
    PersistenceStore providePersistenceStore() {
        return new RealmPersistenceStore();
    }

    /**
     * Chooses the formatter from the current market. Markets that use decimal prices get
     * DefaultPriceFormatter, others get ValueWithoutDecimalsPriceFormatter, and both use a locale
     * built with Locale.forLanguageTag from the market's language code.
     */
    PriceFormatter providePriceFormatter(final MarketManager marketManager) {
        final Locale locale = Locale.forLanguageTag(marketManager.getCurrentMarket().getLanguageCode());
        return marketManager.isCurrentMarketUsingDecimalPrices() ?
                new DefaultPriceFormatter(locale, "") : new ValueWithoutDecimalsPriceFormatter(locale, "");
    }

    /**
     * Looks up the Facebook app id text through the application context and creates an event
     * logger bound to the application.
     */
    AppEventsLogger provideAppEventsLogger() {
        return AppEventsLogger.newLogger(application,
                application.getApplicationContext().getString(getFacebookAppId()));
    }

    AppsFlyerAnalyticsSender provideAppsFlyerAnalyticsSender(AnswearPreferences answearPreferences) {
        // AppsFlyerLib.getInstance returns the library's shared instance, which is combined here
        // with the application context and preferences.
        return new AppsFlyerAnalyticsSender(AppsFlyerLib.getInstance(),
               application.getApplicationContext(), answearPreferences);
    }

    FacebookAnalyticsSender provideFacebookAnalyticsSender(ResourceProvider resourceProvider,
                                                           AppEventsLogger facebookEventsLogger, Gson gson,
                                                           AnswearPreferences answearPreferences) {
        // Needs the resource provider, the Facebook logger from provideAppEventsLogger, Gson and
        // preferences.
        return new FacebookAnalyticsSender(resourceProvider, facebookEventsLogger, gson, answearPreferences);
    }

    /**
     * FirebaseAnalytics.getInstance returns one process-wide instance, so repeated calls share the
     * same analytics object.
     */
    FirebaseAnalytics provideFirebaseAnalytics() {
        return FirebaseAnalytics.getInstance(application);
    }

    FirebaseAnalyticsSender provideFirebaseAnalyticsSender(FirebaseAnalytics firebaseAnalytics,
                                                           AnswearPreferences answearPreferences,
                                                           SessionProvider sessionProvider,
                                                           MarketManager marketManager) {
        // Receives the Firebase instance, preferences, session provider and market manager.
        return new FirebaseAnalyticsSender(firebaseAnalytics, answearPreferences, sessionProvider,
                marketManager);
    }

    GooglePayPaymentDataMapper provideGooglePayPaymentDataMapper(ResourceProvider resourceProvider,
                                                                 Gson gson,
                                                                 MarketManager marketManager) {
        // Reads the current market's country code once and passes the string, so a mapper built
        // before a market change keeps the earlier code.
        return new GooglePayPaymentDataMapper(resourceProvider, gson,
                marketManager.getCurrentMarket().getCountryCode());
    }

    MPulseAnalyticsSender provideMPulseAnalyticsSender(AnswearPreferences answearPreferences) {
        return new MPulseAnalyticsSender(answearPreferences);
    }

    /**
     * Configures the Wallet client for the production environment, so requests made with it go to
     * the live Google Pay service rather than the test one.
     */
    PaymentsClient providePaymentsClient() {
        Wallet.WalletOptions options = new Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build();

        // Builds the payments client with the application context and those options.
        return Wallet.getPaymentsClient(
                application.getApplicationContext(),
                options
        );
    }

    /**
     * Joins the payments client and the payment data mapper in the PayU-based Google Pay service.
     */
    GooglePayService provideGooglePayService(PaymentsClient paymentsClient,
                                             GooglePayPaymentDataMapper googlePayPaymentDataMapper) {
        return new PayuGooglePayService(paymentsClient, googlePayPaymentDataMapper);
    }

    PremiumProgramManager providePremiumProgramManager() {
        return new DefaultPremiumProgramManager();
    }

    PriceAmountCalculator providePriceAmountCalculator(MarketManager marketManager) {
        // Passes the market manager itself, not a value read from it.
        return new PriceAmountCalculator(marketManager);
    }

    /**
     * Has no dependencies; each call creates a new tracking service.
     */
    TwoPerformantTrackingService provideTwoPerformantTrackingService() {
        return new TwoPerformantTrackingService();
    }
}
