/*
 * Wires the app's shared services into one Dagger component. The constructor runs initialize once,
 * which builds a Provider for every binding from the application, network and validation modules.
 * Every field except application is wrapped in DoubleCheck, so each object is created lazily on
 * its first get() and then reused for the component's lifetime. Providers are chained: later
 * bindings such as the HTTP clients, executors and analytics senders are handed the providers of
 * config, preferences, market and mapper bindings built earlier. The accessor methods and
 * inject(AnswearApp) only call get(), and instances come from Builder, which requires an
 * ApplicationModule.
 */
package pl.cysator.answer.common.di.components;

import androidx.media3.datasource.cache.CacheDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.app.AnswearApp_MembersInjector;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.config.AnswearConfigProvider;
import pl.cysator.answer.common.di.modules.ApplicationModule;
import pl.cysator.answer.common.di.modules.ApplicationModule_AnswearConfigProviderFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_AnswearMessagesProviderFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_AnswearResourceProviderFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_AnswerPreferencesFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_DeepLinkingFeatureFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_MarketManagerFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvideAppRatingServiceFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvideApplicationFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvideFCMCommunicationServiceFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvideLocationServiceFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidePersistenceStoreFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidePriceFormatterFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidesAppEventLoggerFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidesAppsFlyerAnalyticsSenderFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidesFacebookAnalyticsSenderFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidesFirebaseAnalyticsFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidesFirebaseAnalyticsSenderFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidesGooglePayPaymentDataMapperFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidesMPulseAnalyticsSenderFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidesPaymentsClientFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidesPayuGooglePayServiceFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidesPremiumProgramManagerFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidesPriceAmountCalculatorFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_ProvidesTwoPerformantTrackingServiceFactory;
import pl.cysator.answer.common.di.modules.ApplicationModule_SearchInputPersistenceStorageFactory;
import pl.cysator.answer.common.di.modules.NetModule;
import pl.cysator.answer.common.di.modules.NetModule_ProvideCheckoutExecutorFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideCommunicationServiceFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideConfigurationProviderFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideCoreExecutorFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideDomainModelMapperFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideFileDownloaderFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideGsonFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideLinkProcessorFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideLuigisBoxAnalyticsRetrofitFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideLuigisBoxOkHttpClientFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideLuigisBoxRetrofitAnalyticsServiceFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideLuigisBoxRetrofitFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideLuigisBoxRetrofitServiceFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideMediaCacheFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideNetworkModelMapperFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideNetworkPriceMapperFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideNetworkRetrofitServiceFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideNewOkHttpClientFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideNewRetrofitFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvidePlacesAutocompleteServiceFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideSessionProviderFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideUrlGeneratorFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideUrlProviderFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvideUserExecutorFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvidesAnalyticsExecutorFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvidesLuigisBoxAnalyticsMapperFactory;
import pl.cysator.answer.common.di.modules.NetModule_ProvidesLuigisBoxAnalyticsSenderFactory;
import pl.cysator.answer.common.di.modules.ValidationModule;
import pl.cysator.answer.common.di.modules.ValidationModule_GetPatternsProviderFactory;
import pl.cysator.answer.common.di.modules.ValidationModule_ProvidesFormSchemeValidatorFactory;
import pl.cysator.answer.common.fcm.FCMCommunicationService;
import pl.cysator.answer.common.formatter.PriceFormatter;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.helpers.apprating.AppRatingService;
import pl.cysator.answer.common.helpers.placesautocomplete.PlacesAutocompleteService;
import pl.cysator.answer.common.linkprocessor.LinkProcessor;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.common.validationPattern.PatternsProvider;
import pl.cysator.answer.common.validator.form.FormSchemeValidator;
import pl.cysator.answer.communication.analytics.appsflyer.AppsFlyerAnalyticsSender;
import pl.cysator.answer.communication.analytics.facebook.FacebookAnalyticsSender;
import pl.cysator.answer.communication.analytics.firebase.FirebaseAnalyticsSender;
import pl.cysator.answer.communication.analytics.mpulse.MPulseAnalyticsSender;
import pl.cysator.answer.communication.filedownloader.AnswearFileDownloader;
import pl.cysator.answer.communication.googlepay.GooglePayService;
import pl.cysator.answer.communication.location.LocationService;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.network.serialization.DateTimeSerializer_Factory;
import pl.cysator.answer.communication.network.url.AnswearUrlProvider;
import pl.cysator.answer.communication.network.url.UrlGenerator;
import pl.cysator.answer.communication.persistence.search.SearchInputPersistenceStorage;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;

/**
 * Holds one Provider per binding. The fields are written only by initialize during construction
 * and are read afterwards by the accessors and by injectAnswearApp, so the graph is fixed once
 * build() returns.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept as the bare module factory rather than a DoubleCheck provider, so each get() asks
   * ApplicationModule for the application again. It is passed as a dependency to many later
   * factories.
   */
  private ApplicationModule_ProvideApplicationFactory application;

  /**
   * Read by the main and Luigi's Box HTTP clients, the main Retrofit, the Luigi's Box mapper, link
   * processor, URL provider and messages provider, and returned by configurationProvider() under a
   * different name.
   */
  private Provider<AnswearAPIConfigurationProvider> apiConfigurationProvider;

  /**
   * Declared without a type argument. It only feeds facebookAnalyticsSender and is never returned
   * by an accessor.
   */
  private Provider appEventLogger;

  /**
   * Built from the application alone. It is injected into AnswearApp as the player cache and also
   * returned by appVideoCache().
   */
  private Provider<CacheDataSource.Factory> appVideoCache;

  /**
   * Depends on preferences, and is itself a dependency of most price, resource, message and
   * network bindings, so it is created near the top of initialize.
   */
  private Provider<MarketManager> marketManager;

  private Provider<AnswearConfigProvider> configProvider;

  private Provider<FacebookAnalyticsSender> facebookAnalyticsSender;

  /**
   * Typed only as a raw Provider. It is built from the Luigi's Box analytics service and mapper,
   * and is consumed by analyticsExecutor.
   */
  private Provider luigisBoxAnalyticsSender;

  private Provider<AppsFlyerAnalyticsSender> appsFlyerAnalyticsSender;

  private Provider<MPulseAnalyticsSender> mPulseAnalyticsSender;

  private Provider twoPerformantTrackingService;

  private Provider priceAmountCalculator;

  /**
   * Must exist before analyticsExecutor, which receives it as one of its dependencies.
   */
  private Provider<CheckoutExecutor> checkoutExecutor;

  private Provider<AnalyticsExecutor> analyticsExecutor;

  private Provider<AppRatingService> appRatingService;

  private Provider<AnswearFileDownloader> fileDownloader;

  private Provider<FCMCommunicationService> fcmCommunicationService;

  /**
   * Shared by sessionProvider and firebaseAnalyticsSender, so both see the same memoized object.
   */
  private Provider firebaseAnalytics;

  private Provider<AnswearPreferences> preferences;

  private Provider<LinkProcessor> linkProcessor;

  private Provider<LocationService> locationService;

  private Provider<AnswearMessagesProvider> messagesProvider;

  private Provider<PatternsProvider> patternsProvider;

  private Provider<PlacesAutocompleteService> placesAutocompleteService;

  private Provider<PriceFormatter> priceFormatter;

  private Provider<NetworkPriceMapper> priceMapper;

  private Provider<ResourceProvider> resourceProvider;

  /**
   * Given to both communicationService and coreExecutor.
   */
  private Provider persistenceStore;

  private Provider domainModelMapper;

  private Provider networkModelMapper;

  /**
   * The central network facade. coreExecutor, checkoutExecutor and userExecutor all receive this
   * provider.
   */
  private Provider communicationService;

  private Provider<CoreExecutor> coreExecutor;

  private Provider<UrlGenerator> urlGenerator;

  private Provider<AnswearUrlProvider> urlProvider;

  private Provider<UserExecutor> userExecutor;

  /**
   * The one Gson provider shared by the HTTP clients, both Retrofit builders, the Facebook sender
   * and the Google Pay mapper, so they all serialize with the same configuration.
   */
  private Provider gson;

  private Provider networkRetrofitService;

  /**
   * Kept in a field as well as a local in initialize. Only the local is passed on, to
   * networkRetrofitService.
   */
  private Provider retrofit;

  /**
   * Shared by the main Retrofit and fileDownloader, so downloads go through the same client
   * configuration as API calls.
   */
  private Provider okHttpClient;

  private Provider<SearchInputPersistenceStorage> searchInputStore;

  /**
   * Returned by sessionProvider() and injected into AnswearApp. It also feeds the main HTTP
   * client, the Firebase sender, and the checkout, analytics and user executors.
   */
  private Provider<SessionProvider> sessionProvider;

  private Provider<DeepLinkingPresentationFeature> deepLinkingFeature;

  private Provider<FirebaseAnalyticsSender> firebaseAnalyticsSender;

  private Provider luigisBoxAnalyticsMapper;

  private Provider luigisBoxRetrofitAnalyticsService;

  private Provider luigisBoxAnalyticsRetrofit;

  private Provider luigisBoxRetrofit;

  /**
   * Feeds both luigisBoxRetrofit and luigisBoxAnalyticsRetrofit. Unlike okHttpClient it is built
   * without sessionProvider.
   */
  private Provider luigisBoxOkHttpClient;

  private Provider luigisBoxRetrofitService;

  private Provider<FormSchemeValidator> formSchemeValidator;

  private Provider<PremiumProgramManager> premiumProgramManager;

  private Provider<GooglePayService> payuGooglePayService;

  private Provider paymentsClient;

  private Provider googlePayPaymentDataMapper;

  /**
   * Reachable only through Builder.build(), which has already filled in every module the factories
   * below read.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts a new Builder. applicationModule must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory is handed the provider objects that already exist, so a
   * dependency's field or local must be assigned above the line that uses it; reordering would
   * pass a null provider. Nothing is instantiated here: DoubleCheck defers each creation until its
   * first get().
   */
  private void initialize(final Builder builder) {
    // configProvider has no component dependencies. Besides the accessor, it is used only by
    // placesAutocompleteService.
    this.configProvider = DoubleCheck.provider(ApplicationModule_AnswearConfigProviderFactory.create(builder.applicationModule));
    this.preferences = DoubleCheck.provider(ApplicationModule_AnswerPreferencesFactory.create(builder.applicationModule));
    // preferences was assigned on the line above, which is required because this factory takes it
    // as an argument.
    this.marketManager =
        DoubleCheck.provider(
            ApplicationModule_MarketManagerFactory.create(builder.applicationModule, preferences));
    // Created before the factories that need it: sessionProvider, apiConfigurationProvider, the
    // HTTP clients and several services.
    this.application = ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);
    this.urlGenerator = DoubleCheck.provider(NetModule_ProvideUrlGeneratorFactory.create(builder.netModule));
    // Price formatting depends on the market, so marketManager must already be set.
    this.priceFormatter =
        DoubleCheck.provider(
            ApplicationModule_ProvidePriceFormatterFactory.create(
                builder.applicationModule, marketManager));
    // Chain so far: preferences, then marketManager, then priceFormatter, then this mapper.
    // networkModelMapper, gson, communicationService and userExecutor read it later.
    this.priceMapper =
        DoubleCheck.provider(
            NetModule_ProvideNetworkPriceMapperFactory.create(
                builder.netModule, priceFormatter));
    this.resourceProvider =
        DoubleCheck.provider(
            ApplicationModule_AnswearResourceProviderFactory.create(
                builder.applicationModule, marketManager));
    // Needs both priceMapper and urlGenerator assigned above.
    this.networkModelMapper =
        DoubleCheck.provider(
            NetModule_ProvideNetworkModelMapperFactory.create(
                builder.netModule, priceMapper, urlGenerator));
    // DateTimeSerializer_Factory.create() is called inline, so its factory is not stored in any
    // field and is not memoized here. The remaining arguments are the four providers built just
    // above.
    this.gson =
        DoubleCheck.provider(
            NetModule_ProvideGsonFactory.create(
                builder.netModule,
                DateTimeSerializer_Factory.create(),
                urlGenerator,
                priceMapper,
                resourceProvider,
                networkModelMapper));
    this.firebaseAnalytics = DoubleCheck.provider(
        ApplicationModule_ProvidesFirebaseAnalyticsFactory.create(builder.applicationModule));
    // Kept in a local that shadows the field; the local is what the later factories in this method
    // receive. It depends on firebaseAnalytics from the previous statement.
    Provider<SessionProvider> sessionProvider = DoubleCheck.provider(NetModule_ProvideSessionProviderFactory.create(builder.netModule, application, firebaseAnalytics));
    this.sessionProvider = sessionProvider;
    // Needs gson, which is why gson is built first even though it looks unrelated to
    // configuration.
    Provider<AnswearAPIConfigurationProvider> apiConfigurationProvider =
        DoubleCheck.provider(
            NetModule_ProvideConfigurationProviderFactory.create(
                builder.netModule, application, marketManager, gson));

    this.apiConfigurationProvider = apiConfigurationProvider;
    // The main API client combines the session, JSON setup, API configuration and application. All
    // four providers exist at this point.
    this.okHttpClient = DoubleCheck.provider(NetModule_ProvideNewOkHttpClientFactory.create(
        builder.netModule,
        sessionProvider,
        gson,
        apiConfigurationProvider,
        application));
    // Built from gson, okHttpClient and apiConfigurationProvider.
    Provider retrofit = DoubleCheck.provider(NetModule_ProvideNewRetrofitFactory.create(builder.netModule, gson, okHttpClient, apiConfigurationProvider));
    this.retrofit = retrofit;
    // Uses the local retrofit. The field written on the previous line holds the same provider
    // object.
    this.networkRetrofitService = DoubleCheck.provider(NetModule_ProvideNetworkRetrofitServiceFactory.create(builder.netModule, retrofit));
    // A second client for Luigi's Box. It shares gson, configuration and application with the main
    // client but takes no sessionProvider.
    this.luigisBoxOkHttpClient = DoubleCheck.provider(NetModule_ProvideLuigisBoxOkHttpClientFactory.create(builder.netModule, gson, apiConfigurationProvider, application));
    // Reads the luigisBoxOkHttpClient field assigned on the previous line.
    Provider luigisBoxRetrofit = DoubleCheck.provider(NetModule_ProvideLuigisBoxRetrofitFactory.create(builder.netModule, gson, this.luigisBoxOkHttpClient));
    this.luigisBoxRetrofit = luigisBoxRetrofit;
    this.luigisBoxRetrofitService = DoubleCheck.provider(NetModule_ProvideLuigisBoxRetrofitServiceFactory.create(builder.netModule, luigisBoxRetrofit));
    this.persistenceStore =
        DoubleCheck.provider(ApplicationModule_ProvidePersistenceStoreFactory.create(builder.applicationModule));
    this.domainModelMapper =
        DoubleCheck.provider(NetModule_ProvideDomainModelMapperFactory.create(builder.netModule));
    // Has no component dependencies, but must precede communicationService, which takes it as its
    // last argument.
    this.premiumProgramManager = DoubleCheck.provider(ApplicationModule_ProvidesPremiumProgramManagerFactory.create(builder.applicationModule));
    // Takes eleven providers besides the module, including both Retrofit services, so it can only
    // be built after both the main and the Luigi's Box chains.
    this.communicationService =
        DoubleCheck.provider(
            NetModule_ProvideCommunicationServiceFactory.create(
                builder.netModule,
                application,
                networkRetrofitService,
                luigisBoxRetrofitService,
                urlGenerator,
                resourceProvider,
                persistenceStore,
                domainModelMapper,
                networkModelMapper,
                priceMapper,
                marketManager,
                premiumProgramManager));
    // Stored in a local as well as the field. The local goes to coreExecutor and the field backs
    // searchInputStore().
    Provider<SearchInputPersistenceStorage> searchInputStore = DoubleCheck.provider(ApplicationModule_SearchInputPersistenceStorageFactory.create(builder.applicationModule));
    this.searchInputStore = searchInputStore;
    // Depends on communicationService, the search input store and persistenceStore, all assigned
    // above.
    this.coreExecutor =
        DoubleCheck.provider(NetModule_ProvideCoreExecutorFactory.create(
            builder.netModule,
            application,
            communicationService,
            searchInputStore,
            persistenceStore));
    // Combines the Firebase instance with preferences, session and market. It reuses the same
    // firebaseAnalytics provider that sessionProvider was built with.
    this.firebaseAnalyticsSender =
        DoubleCheck.provider(
            ApplicationModule_ProvidesFirebaseAnalyticsSenderFactory.create(
                builder.applicationModule,
                firebaseAnalytics,
                preferences,
                sessionProvider,
                marketManager));
    // appEventLogger's only consumer is the Facebook sender built next.
    this.appEventLogger =
        DoubleCheck.provider(ApplicationModule_ProvidesAppEventLoggerFactory.create(builder.applicationModule));
    this.facebookAnalyticsSender =
        DoubleCheck.provider(
            ApplicationModule_ProvidesFacebookAnalyticsSenderFactory.create(
                builder.applicationModule,
                resourceProvider,
                appEventLogger,
                gson,
                preferences));
    // A separate Retrofit for analytics that reuses luigisBoxOkHttpClient, so search and analytics
    // calls share one client while using different Retrofit instances.
    this.luigisBoxAnalyticsRetrofit =
        DoubleCheck.provider(
            NetModule_ProvideLuigisBoxAnalyticsRetrofitFactory.create(
                builder.netModule, gson, luigisBoxOkHttpClient));
    this.luigisBoxRetrofitAnalyticsService =
        DoubleCheck.provider(NetModule_ProvideLuigisBoxRetrofitAnalyticsServiceFactory.create(
            builder.netModule, luigisBoxAnalyticsRetrofit));
    // Maps events using API configuration, preferences and resources. It has no network dependency
    // of its own.
    this.luigisBoxAnalyticsMapper = DoubleCheck.provider(
        NetModule_ProvidesLuigisBoxAnalyticsMapperFactory.create(
            builder.netModule,
            apiConfigurationProvider,
            preferences,
            resourceProvider));
    // Pairs the analytics service with the mapper. The local is what analyticsExecutor receives
    // below.
    Provider luigisBoxAnalyticsSender = DoubleCheck.provider(
        NetModule_ProvidesLuigisBoxAnalyticsSenderFactory.create(
            builder.netModule,
            luigisBoxRetrofitAnalyticsService,
            luigisBoxAnalyticsMapper));
    this.luigisBoxAnalyticsSender = luigisBoxAnalyticsSender;
    Provider<AppsFlyerAnalyticsSender> appsFlyerAnalyticsSender =
        DoubleCheck.provider(
            ApplicationModule_ProvidesAppsFlyerAnalyticsSenderFactory.create(
                builder.applicationModule, preferences));
    this.appsFlyerAnalyticsSender = appsFlyerAnalyticsSender;
    this.mPulseAnalyticsSender =
        DoubleCheck.provider(
            ApplicationModule_ProvidesMPulseAnalyticsSenderFactory.create(
                builder.applicationModule, preferences));
    // Has no component dependencies. Its only consumer is analyticsExecutor.
    this.twoPerformantTrackingService =
        DoubleCheck.provider(
            ApplicationModule_ProvidesTwoPerformantTrackingServiceFactory.create(
                builder.applicationModule));
    // Depends only on marketManager. Its only consumer is analyticsExecutor.
    this.priceAmountCalculator =
        DoubleCheck.provider(
            ApplicationModule_ProvidesPriceAmountCalculatorFactory.create(
                builder.applicationModule, marketManager));
    // Checkout logic on top of communicationService, session and domain mapping. It must exist
    // before analyticsExecutor, which takes it.
    Provider<CheckoutExecutor> checkoutExecutor =
        DoubleCheck.provider(
            NetModule_ProvideCheckoutExecutorFactory.create(
                builder.netModule, communicationService, sessionProvider, domainModelMapper));
    this.checkoutExecutor = checkoutExecutor;
    // Fan-in point for analytics. It receives all five senders, the tracking service, the amount
    // calculator, checkoutExecutor, preferences and session, so every one of those must be
    // assigned above.
    this.analyticsExecutor =
        DoubleCheck.provider(
            NetModule_ProvidesAnalyticsExecutorFactory.create(
                builder.netModule,
                application,
                firebaseAnalyticsSender,
                facebookAnalyticsSender,
                luigisBoxAnalyticsSender,
                appsFlyerAnalyticsSender,
                mPulseAnalyticsSender,
                twoPerformantTrackingService,
                priceAmountCalculator,
                checkoutExecutor,
                preferences,
                sessionProvider));
    // Needs only the application. It has no place in the network chain, so its position here is
    // free.
    this.appVideoCache = DoubleCheck.provider(
        NetModule_ProvideMediaCacheFactory.create(builder.netModule, application));

    // Depends on analyticsExecutor, so it cannot move above the analytics block.
    Provider<LinkProcessor> linkProcessor = DoubleCheck.provider(
        NetModule_ProvideLinkProcessorFactory.create(
            builder.netModule, apiConfigurationProvider, preferences, analyticsExecutor));
    this.linkProcessor = linkProcessor;
    // Built from linkProcessor, preferences, coreExecutor and marketManager. It is injected into
    // AnswearApp as well as exposed by deepLinkingFeature().
    this.deepLinkingFeature =
        DoubleCheck.provider(
            ApplicationModule_DeepLinkingFeatureFactory.create(
                builder.applicationModule, linkProcessor, preferences, coreExecutor, marketManager));
    // Derived solely from apiConfigurationProvider.
    this.urlProvider =
        DoubleCheck.provider(
            NetModule_ProvideUrlProviderFactory.create(
                builder.netModule, apiConfigurationProvider));
    // Uses API configuration together with the market.
    this.messagesProvider =
        DoubleCheck.provider(
            ApplicationModule_AnswearMessagesProviderFactory.create(
                builder.applicationModule, apiConfigurationProvider, marketManager));
    // Needs urlProvider and messagesProvider from the two statements above, plus the shared
    // communication, session, preferences and price providers.
    this.userExecutor =
        DoubleCheck.provider(
            NetModule_ProvideUserExecutorFactory.create(
                builder.netModule,
                application,
                communicationService,
                sessionProvider,
                preferences,
                urlProvider,
                messagesProvider,
                priceMapper));
    this.fcmCommunicationService =
        DoubleCheck.provider(ApplicationModule_ProvideFCMCommunicationServiceFactory.create(
            builder.applicationModule));
    this.locationService =
        DoubleCheck.provider(
            ApplicationModule_ProvideLocationServiceFactory.create(builder.applicationModule));
    // Reuses the main okHttpClient rather than the Luigi's Box client.
    this.fileDownloader =
        DoubleCheck.provider(
            NetModule_ProvideFileDownloaderFactory.create(
                builder.netModule, okHttpClient, application, marketManager));
    // The only consumer of configProvider among the bindings, next to marketManager and
    // application.
    this.placesAutocompleteService =
        DoubleCheck.provider(
            NetModule_ProvidePlacesAutocompleteServiceFactory.create(
                builder.netModule, application, configProvider, marketManager));
    // Comes from validationModule, which build() guarantees is non-null.
    this.patternsProvider =
        DoubleCheck.provider(
            ValidationModule_GetPatternsProviderFactory.create(
                builder.validationModule, marketManager));
    this.appRatingService =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppRatingServiceFactory.create(
                builder.applicationModule, preferences));
    // Has no component dependencies and comes from validationModule.
    this.formSchemeValidator =
        DoubleCheck.provider(
            ValidationModule_ProvidesFormSchemeValidatorFactory.create(
                builder.validationModule));
    this.paymentsClient = DoubleCheck.provider(
        ApplicationModule_ProvidesPaymentsClientFactory.create(builder.applicationModule));
    // Combines resources, gson and market. It must exist before payuGooglePayService below.
    this.googlePayPaymentDataMapper =
        DoubleCheck.provider(
            ApplicationModule_ProvidesGooglePayPaymentDataMapperFactory.create(
                builder.applicationModule, resourceProvider, gson, marketManager));
    // Built from paymentsClient and the mapper above. It is exposed through googlePayService().
    this.payuGooglePayService =
        DoubleCheck.provider(
            ApplicationModule_ProvidesPayuGooglePayServiceFactory.create(
                builder.applicationModule, paymentsClient, googlePayPaymentDataMapper));
  }

  /**
   * Fills the nine members of AnswearApp through the members injector, calling get() on each
   * provider. A first call creates that object and later calls return the cached one.
   */
  private AnswearApp injectAnswearApp(AnswearApp instance) {
    AnswearApp_MembersInjector.injectConfigProvider(
        instance, configProvider.get());
    AnswearApp_MembersInjector.injectMarketManager(instance, marketManager.get());
    AnswearApp_MembersInjector.injectPreferences(
        instance, preferences.get());
    AnswearApp_MembersInjector.injectCoreExecutor(
        instance, coreExecutor.get());
    AnswearApp_MembersInjector.injectAnalyticsExecutor(
        instance, analyticsExecutor.get());
    AnswearApp_MembersInjector.injectApiConfigurationProvider(
        instance, apiConfigurationProvider.get());
    AnswearApp_MembersInjector.injectPlayerCache(instance, appVideoCache.get());
    AnswearApp_MembersInjector.injectDeepLinkingFeature(
        instance, deepLinkingFeature.get());
    AnswearApp_MembersInjector.injectSessionProvider(
        instance, sessionProvider.get());

    // Returns the same instance it was given, now populated.
    return instance;
  }

  /**
   * Returns the DoubleCheck-cached instance, the same one analyticsExecutor was built with.
   */
  @Override
  public CheckoutExecutor checkoutExecutor() {
    return checkoutExecutor.get();
  }

  /**
   * Entry point for field injection of the application object. It delegates to injectAnswearApp
   * and discards its return value.
   */
  @Override
  public void inject(AnswearApp app) {
    injectAnswearApp(app);
  }

  /**
   * Backed by the same provider that is injected into AnswearApp, so callers share the app's
   * session object.
   */
  @Override
  public SessionProvider sessionProvider() {
    return sessionProvider.get();
  }

  @Override
  public CoreExecutor coreExecutor() {
    return coreExecutor.get();
  }

  /**
   * The first call creates the object; later calls return the cached one.
   */
  @Override
  public UserExecutor userExecutor() {
    return userExecutor.get();
  }

  @Override
  public PlacesAutocompleteService placesAutocompleteService() {
    return placesAutocompleteService.get();
  }

  /**
   * Shares okHttpClient with the main API Retrofit.
   */
  @Override
  public AnswearFileDownloader fileDownloader() {
    return fileDownloader.get();
  }

  @Override
  public MPulseAnalyticsSender mPulseAnalyticsSender() {
    return mPulseAnalyticsSender.get();
  }

  /**
   * Returns the same executor injected into AnswearApp.
   */
  @Override
  public AnalyticsExecutor analyticsExecutor() {
    return analyticsExecutor.get();
  }

  @Override
  public AppsFlyerAnalyticsSender appsFlyerAnalyticsSender() {
    return appsFlyerAnalyticsSender.get();
  }

  @Override
  public AnswearPreferences preferences() {
    return preferences.get();
  }

  /**
   * Backed by the provider that coreExecutor also received.
   */
  @Override
  public SearchInputPersistenceStorage searchInputStore() {
    return searchInputStore.get();
  }

  @Override
  public UrlGenerator urlGenerator() {
    return urlGenerator.get();
  }

  @Override
  public AnswearUrlProvider urlProvider() {
    return urlProvider.get();
  }

  /**
   * Returns the single cached MarketManager that most other bindings depend on.
   */
  @Override
  public MarketManager marketManager() {
    return marketManager.get();
  }

  @Override
  public LinkProcessor linkProcessor() {
    return linkProcessor.get();
  }

  @Override
  public FCMCommunicationService fcmCommunicationService() {
    return fcmCommunicationService.get();
  }

  /**
   * Same instance as the one injected into AnswearApp.
   */
  @Override
  public DeepLinkingPresentationFeature deepLinkingFeature() {
    return deepLinkingFeature.get();
  }

  @Override
  public FirebaseAnalyticsSender firebaseAnalyticsSender() {
    return firebaseAnalyticsSender.get();
  }

  @Override
  public AnswearConfigProvider configProvider() {
    return configProvider.get();
  }

  /**
   * Returns the cache factory also injected into AnswearApp as the player cache.
   */
  @Override
  public CacheDataSource.Factory appVideoCache() {
    return appVideoCache.get();
  }

  @Override
  public PremiumProgramManager premiumProgramManager() {
    return premiumProgramManager.get();
  }

  @Override
  public PriceFormatter priceFormatter() {
    return priceFormatter.get();
  }

  /**
   * Exposes apiConfigurationProvider. The accessor name differs from the field name.
   */
  @Override
  public AnswearAPIConfigurationProvider configurationProvider() {
    return apiConfigurationProvider.get();
  }

  @Override
  public AnswearMessagesProvider messagesProvider() {
    return messagesProvider.get();
  }

  @Override
  public FacebookAnalyticsSender facebookAnalyticsSender() {
    return facebookAnalyticsSender.get();
  }

  @Override
  public ResourceProvider resourceProvider() {
    return resourceProvider.get();
  }

  /**
   * Has no component dependencies, so its first call constructs it straight from validationModule.
   */
  @Override
  public FormSchemeValidator formSchemeValidator() {
    return this.formSchemeValidator.get();
  }

  /**
   * Despite the name, this returns the NetworkPriceMapper instance itself, not a provider.
   */
  @Override
  public NetworkPriceMapper priceMapperProvider() {
    return this.priceMapper.get();
  }

  /**
   * Returns the binding stored in payuGooglePayService.
   */
  @Override
  public GooglePayService googlePayService() {
    return this.payuGooglePayService.get();
  }

  @Override
  public AppRatingService appRatingService() {
    return this.appRatingService.get();
  }

  @Override
  public PatternsProvider patternsProvider() {
    return this.patternsProvider.get();
  }

  /**
   * Built from applicationModule alone.
   */
  @Override
  public LocationService locationService() {
    return this.locationService.get();
  }

  /**
   * Collects the three modules before construction. Only applicationModule is mandatory; build()
   * supplies defaults for the others.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetModule netModule;

    private ValidationModule validationModule;

    private Builder() {
    }

    /**
     * Rejects null immediately through checkNotNull, so a missing module is reported here rather
     * than later inside a factory.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional. If never called, build() creates a default NetModule.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Optional as well, with a default ValidationModule created in build().
     */
    public Builder validationModule(ValidationModule validationModule) {
      this.validationModule = Preconditions.checkNotNull(validationModule);
      return this;
    }

    /**
     * Enforces the one required module, fills in defaults for the rest, and only then calls the
     * constructor, whose initialize reads all three modules.
     */
    public ApplicationComponent build() {
      // The ApplicationModule has no default, so leaving it unset fails fast with an
      // IllegalStateException that names the class.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Falls back to a fresh NetModule so the network factories in initialize always receive a
      // module.
      if (netModule == null) {
        this.netModule = new NetModule();
      }

      if (this.validationModule == null) {
        this.validationModule = new ValidationModule();
      }
      // All three module fields are non-null at this point, as initialize requires.
      return new DaggerApplicationComponent(this);
    }
  }
}
