/*
 * Builds the app's network and domain object graph for Dagger, with each binding created once per
 * component. Formatters and mappers feed one shared Gson. That Gson also feeds the API
 * configuration provider and the error interceptors. Per-market configuration then sets headers,
 * authorization and base URLs on OkHttp clients, which back Retrofit instances; Retrofit generates
 * the service interfaces, and the communication service wraps them for the user, core, checkout
 * and analytics executors. Named qualifiers keep the main API and the two LuigisBox endpoints on
 * separate clients, while media caching, file downloads and place autocomplete have their own
 * providers.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.hms.site.api.SearchService;
import com.huawei.hms.site.api.SearchServiceFactory;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import dagger.Module;
import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.norvevik.g.utils.GlobalEnvSetting;

import pl.cysator.answer.BuildConfig;
import pl.cysator.answer.R;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.calculator.PriceAmountCalculator;
import pl.cysator.answer.common.config.AnswearConfig;
import pl.cysator.answer.common.config.AnswearConfigProvider;
import pl.cysator.answer.common.formatter.PriceFormatter;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.helpers.placesautocomplete.GooglePlacesAutocompleteService;
import pl.cysator.answer.common.helpers.placesautocomplete.HMSPlacesAutocompleteService;
import pl.cysator.answer.common.helpers.placesautocomplete.PlacesAutocompleteService;
import pl.cysator.answer.common.linkprocessor.AnsLinkProcessor;
import pl.cysator.answer.common.linkprocessor.LinkProcessor;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.communication.analytics.TwoPerformantTrackingService;
import pl.cysator.answer.communication.analytics.appsflyer.AppsFlyerAnalyticsSender;
import pl.cysator.answer.communication.analytics.facebook.FacebookAnalyticsSender;
import pl.cysator.answer.communication.analytics.firebase.FirebaseAnalyticsSender;
import pl.cysator.answer.communication.analytics.luigisbox.LuigisBoxAnalyticsMapper;
import pl.cysator.answer.communication.analytics.luigisbox.LuigisBoxAnalyticsSender;
import pl.cysator.answer.communication.analytics.mpulse.MPulseAnalyticsSender;
import pl.cysator.answer.communication.domain.mapper.DomainModelMapper;
import pl.cysator.answer.communication.filedownloader.AnswearFileDownloader;
import pl.cysator.answer.communication.filedownloader.NetworkAnswearFileDownloader;
import pl.cysator.answer.communication.internal.CommunicationService;
import pl.cysator.answer.communication.internal.model.AddressFormCountries;
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel;
import pl.cysator.answer.communication.internal.model.CheckoutCompleteness;
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryCountries;
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethods;
import pl.cysator.answer.communication.internal.model.CheckoutPaymentMethods;
import pl.cysator.answer.communication.internal.model.CheckoutPurchaseScheme;
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint;
import pl.cysator.answer.communication.internal.model.GiftCard;
import pl.cysator.answer.communication.internal.model.ProductFilter;
import pl.cysator.answer.communication.internal.model.RegistrationScheme;
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer;
import pl.cysator.answer.communication.internal.model.forms.FormScheme;
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile;
import pl.cysator.answer.communication.internal.serialization.BundleTypeAdapterFactory;
import pl.cysator.answer.communication.network.NetworkCommunicationService;
import pl.cysator.answer.communication.network.NetworkRetrofitService;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationInfo;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.communication.network.config.AnswearAssetsAPIConfigurationProvider;
import pl.cysator.answer.communication.network.interceptor.AuthorizationInterceptor;
import pl.cysator.answer.communication.network.interceptor.ErrorInterceptor;
import pl.cysator.answer.communication.network.interceptor.SessionInterceptor;
import pl.cysator.answer.communication.network.interceptor.TamagoHeadersInterceptor;
import pl.cysator.answer.communication.network.luigisbox.LuigisBoxAnalyticsRetrofitService;
import pl.cysator.answer.communication.network.luigisbox.LuigisBoxRetrofitService;
import pl.cysator.answer.communication.network.luigisbox.interceptor.LuigisBoxAuthorizationInterceptor;
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxProduct;
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxTopItemsResponse;
import pl.cysator.answer.communication.network.luigisbox.serialization.LuigisBoxProductDeserializer;
import pl.cysator.answer.communication.network.luigisbox.serialization.LuigisBoxTopItemsDeserializer;
import pl.cysator.answer.communication.network.mapper.NetworkModelMapper;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.network.model.CommunicationErrorContainerAPI;
import pl.cysator.answer.communication.network.model.ContactFormSchemeFieldsAPI;
import pl.cysator.answer.communication.network.model.request.ProductFiltersAPI;
import pl.cysator.answer.communication.network.serialization.CheckoutAddressDeserializer;
import pl.cysator.answer.communication.network.serialization.CheckoutCompletenessDeserializer;
import pl.cysator.answer.communication.network.serialization.CheckoutCountriesDeserializer;
import pl.cysator.answer.communication.network.serialization.CheckoutDeliveryMethodsDeserializer;
import pl.cysator.answer.communication.network.serialization.CheckoutPaymentMethodsDeserializer;
import pl.cysator.answer.communication.network.serialization.CheckoutPickupPointDeserializer;
import pl.cysator.answer.communication.network.serialization.CheckoutPurchaseSchemeDeserializer;
import pl.cysator.answer.communication.network.serialization.CommunicationErrorContainerDeserializer;
import pl.cysator.answer.communication.network.serialization.ContactFormSchemeFieldsDeserializer;
import pl.cysator.answer.communication.network.serialization.CountryDeserializer;
import pl.cysator.answer.communication.network.serialization.DateTimeSerializer;
import pl.cysator.answer.communication.network.serialization.FormFieldSchemaDeserializer;
import pl.cysator.answer.communication.network.serialization.FormFieldSchemaSerializer;
import pl.cysator.answer.communication.network.serialization.GenderSerializer;
import pl.cysator.answer.communication.network.serialization.GiftCardDeserializer;
import pl.cysator.answer.communication.network.serialization.HomepageTileDeserializer;
import pl.cysator.answer.communication.network.serialization.LocalDateDeserializer;
import pl.cysator.answer.communication.network.serialization.ProductFilterDeserializer;
import pl.cysator.answer.communication.network.serialization.ProductFiltersSerializer;
import pl.cysator.answer.communication.network.serialization.SocialMediaRegistrationDeserializer;
import pl.cysator.answer.communication.network.url.AnswearUrlProvider;
import pl.cysator.answer.communication.network.url.ProductionAnswearUrlProvider;
import pl.cysator.answer.communication.network.url.ProductionUrlGenerator;
import pl.cysator.answer.communication.network.url.UrlGenerator;
import pl.cysator.answer.communication.persistence.PersistenceStore;
import pl.cysator.answer.communication.persistence.search.SearchInputPersistenceStorage;
import pl.cysator.answer.communication.session.PrefsSessionProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.communication.utility.RxTransformers;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.analytics.ProductionAnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.checkout.ProductionCheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.core.ProductionCoreExecutor;
import pl.cysator.answer.domain.user.ProductionUserExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {

	public static final String TAG = "NetModule";

	/**
	 * The user executor receives the same singleton SessionProvider that the main client's
	 * authorization and session interceptors read, so session changes made through it are visible
	 * to every later request.
	 */
	@Provides
	@Singleton
	UserExecutor provideUserExecutor(Application application, CommunicationService communicationService,
			SessionProvider sessionProvider, AnswearPreferences answearPreferences, AnswearUrlProvider answearUrlProvider,
			AnswearMessagesProvider answearMessagesProvider, NetworkPriceMapper priceMapper) {
		return new ProductionUserExecutor(application, communicationService, sessionProvider, answearPreferences, answearUrlProvider, answearMessagesProvider, priceMapper);
	}

	/**
	 * Takes CheckoutExecutor as a dependency, so Dagger builds the checkout executor before this
	 * one. The constructor call passes the arguments in a different order from this parameter
	 * list, so when adding a sender, follow the constructor's order, not the declaration order
	 * here.
	 */
	@Provides
	@Singleton
	AnalyticsExecutor provideAnalyticsExecutor(Application application,
			FirebaseAnalyticsSender firebaseAnalyticsSender,
			FacebookAnalyticsSender facebookAnalyticsSender,
			LuigisBoxAnalyticsSender luigisBoxAnalyticsSender,
			AppsFlyerAnalyticsSender appsFlyerAnalyticsSender,
			MPulseAnalyticsSender mPulseAnalyticsSender,
			TwoPerformantTrackingService twoPerformantTrackingService,
			PriceAmountCalculator priceAmountCalculator,
			CheckoutExecutor checkoutExecutor,
			AnswearPreferences answearPreferences,
			SessionProvider sessionProvider) {
		return new ProductionAnalyticsExecutor(application, firebaseAnalyticsSender, facebookAnalyticsSender, luigisBoxAnalyticsSender, appsFlyerAnalyticsSender, mPulseAnalyticsSender, checkoutExecutor, answearPreferences, sessionProvider, twoPerformantTrackingService, priceAmountCalculator);
	}

	@Provides
	@Singleton
	LuigisBoxAnalyticsMapper provideLuigisBoxAnalyticsMapper(AnswearAPIConfigurationProvider answearAPIConfigurationProvider, AnswearPreferences answearPreferences, ResourceProvider resourceProvider) {
		// The tracker id, web host and user local id are read once, when Dagger first builds this
		// singleton, and stay fixed in the mapper for the component's lifetime.
		AnswearAPIConfigurationInfo configurationInfo =
				answearAPIConfigurationProvider.getConfigurationForCurrentMarket(true);
		// The configured web host is a bare host name, so the https scheme is prepended to make a
		// full origin string for the mapper.
		return new LuigisBoxAnalyticsMapper(configurationInfo.getLuigisBoxTrackerId(), "https://" + configurationInfo.getWebHost(), answearPreferences.getUserLocalId(),
				resourceProvider);
	}

	/**
	 * Pairs the analytics Retrofit service with the mapper above, so events are mapped with the
	 * market values captured at creation and then sent through the LuigisBoxAnalytics client.
	 */
	@Provides
	@Singleton
	LuigisBoxAnalyticsSender provideLuigisBoxAnalyticsSender(
			LuigisBoxAnalyticsRetrofitService luigisBoxAnalyticsRetrofitService,
			LuigisBoxAnalyticsMapper luigisBoxAnalyticsMapper) {
		return new LuigisBoxAnalyticsSender(luigisBoxAnalyticsRetrofitService, luigisBoxAnalyticsMapper);
	}

	/**
	 * Unlike the other executors, checkout gets its RxJava schedulers injected here: the IO pool
	 * and the Android main-thread scheduler, wrapped in a fresh RxTransformers object.
	 */
	@Provides
	@Singleton
	CheckoutExecutor provideCheckoutExecutor(CommunicationService communicationService,
			SessionProvider sessionProvider, DomainModelMapper domainModelMapper) {
		return new ProductionCheckoutExecutor(communicationService, sessionProvider,
				new RxTransformers(Schedulers.io(), AndroidSchedulers.mainThread()), domainModelMapper);
	}

	/**
	 * The only holder of both the main API service and the LuigisBox search service, so domain
	 * executors reach the network through this one object rather than through Retrofit directly.
	 */
	@Provides
	@Singleton
	CommunicationService provideCommunicationService(Application application,
			NetworkRetrofitService retrofitService,
			LuigisBoxRetrofitService luigisBoxRetrofitService,
			UrlGenerator urlGenerator,
			ResourceProvider resourceProvider,
			PersistenceStore persistenceStore,
			DomainModelMapper domainModelMapper,
			NetworkModelMapper networkModelMapper,
			NetworkPriceMapper networkPriceMapper,
			MarketManager marketManager,
			PremiumProgramManager premiumProgramManager) {
		return new NetworkCommunicationService(application, retrofitService, luigisBoxRetrofitService,
				urlGenerator, resourceProvider, persistenceStore, domainModelMapper, networkModelMapper, networkPriceMapper, marketManager, premiumProgramManager);
	}

	/**
	 * Needs the shared Gson to read configuration. Gson must therefore never depend on this
	 * provider, or Dagger reports a dependency cycle at compile time.
	 */
	@Provides
	@Singleton
	AnswearAPIConfigurationProvider provideAnswearAPIConfigurationProvider(Application application, MarketManager marketManager, Gson gson) {
		return new AnswearAssetsAPIConfigurationProvider(application, marketManager, gson);
	}

	/**
	 * Combines the communication service with the search-input storage and the persistence store,
	 * which are shared as singletons with any other consumer of those bindings.
	 */
	@Provides
	@Singleton
	CoreExecutor provideCoreExecutor(Application application, CommunicationService communicationService,
			SearchInputPersistenceStorage searchInputPersistenceStorage, PersistenceStore persistenceStore) {
		return new ProductionCoreExecutor(application, communicationService, searchInputPersistenceStorage, persistenceStore);
	}

	@Provides
	@Singleton
	DomainModelMapper provideDomainModelMapper() {
		return new DomainModelMapper();
	}

	/**
	 * Downloads go through the shared OkHttpClient, so they use the same connection handling as
	 * that client.
	 */
	@Provides
	@Singleton
	AnswearFileDownloader provideAnswearFileDownloader(OkHttpClient okHttpClient, Application application, MarketManager marketManager) {
		// The Fetch namespace is the current market's locale code, so downloads are tracked per
		// market. At most five downloads run at once; more wait in the queue.
		FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(application)
				.setNamespace(marketManager.getCurrentMarket().getLocaleCode())
				.setDownloadConcurrentLimit(5)
				.setHttpDownloader(new OkHttpDownloader(okHttpClient))
				.build();
		// Fetch.Impl.getInstance is called once, because this provider is a singleton, so all file
		// downloads share one Fetch instance and its download database.
		return new NetworkAnswearFileDownloader(Fetch.Impl.getInstance(fetchConfiguration), application);
	}

	/**
	 * Every Retrofit instance in this module uses this Gson through its converter, so the adapters
	 * registered here decide how all API bodies are read and written.
	 */
	@Provides
	@Singleton
	Gson provideGson(DateTimeSerializer dateTimeSerializer, UrlGenerator urlGenerator, NetworkPriceMapper networkPriceMapper,
			ResourceProvider resourceProvider, NetworkModelMapper networkModelMapper) {
		CommunicationErrorContainerDeserializer errorContainerDeserializer = new CommunicationErrorContainerDeserializer();
		HomepageTileDeserializer homepageTileDeserializer = new HomepageTileDeserializer(null, urlGenerator, networkModelMapper);
		// registerTypeAdapter binds each adapter to that exact class only, not to subclasses. For
		// example, the homepage tile deserializer runs only where a field or response is declared
		// as HomepageBaseTile. BundleTypeAdapterFactory is registered as a factory and chooses for
		// itself which types it handles.
		Gson gson = new GsonBuilder()
				.registerTypeAdapter(MainCategoryType.class, new GenderSerializer())
				.registerTypeAdapter(DateTime.class, dateTimeSerializer)
				.registerTypeAdapter(LocalDate.class, new LocalDateDeserializer())
				.registerTypeAdapter(ProductFilter.class, new ProductFilterDeserializer(resourceProvider))
				.registerTypeAdapter(ProductFiltersAPI.class, new ProductFiltersSerializer())
				.registerTypeAdapter(CheckoutDeliveryMethods.class, new CheckoutDeliveryMethodsDeserializer(networkPriceMapper, urlGenerator))
				.registerTypeAdapter(AddressFormCountries.class, new CountryDeserializer())
				.registerTypeAdapter(CheckoutCompleteness.class, new CheckoutCompletenessDeserializer(resourceProvider,
						networkModelMapper, networkPriceMapper, urlGenerator))
				.registerTypeAdapter(CheckoutDeliveryCountries.class, new CheckoutCountriesDeserializer(urlGenerator))
				.registerTypeAdapter(CheckoutAddressModel.class, new CheckoutAddressDeserializer(resourceProvider))
				.registerTypeAdapter(CheckoutPaymentMethods.class, new CheckoutPaymentMethodsDeserializer(networkPriceMapper, urlGenerator))
				.registerTypeAdapter(CheckoutPurchaseScheme.class, new CheckoutPurchaseSchemeDeserializer(networkModelMapper))
				.registerTypeAdapter(DeliveryMethodPickupPoint.class, new CheckoutPickupPointDeserializer())
				.registerTypeAdapter(CommunicationErrorContainerAPI.class, errorContainerDeserializer)
				.registerTypeAdapter(GiftCard.class, new GiftCardDeserializer())
				.registerTypeAdapter(LuigisBoxTopItemsResponse.class, new LuigisBoxTopItemsDeserializer())
				.registerTypeAdapter(LuigisBoxProduct.class, new LuigisBoxProductDeserializer())
				.registerTypeAdapter(ContactFormSchemeFieldsAPI.class, new ContactFormSchemeFieldsDeserializer(resourceProvider))
				.registerTypeAdapter(HomepageBaseTile.class, homepageTileDeserializer)
				.registerTypeAdapter(FormScheme.class, new FormFieldSchemaDeserializer())
				.registerTypeAdapter(FormFieldInputsContainer.class, new FormFieldSchemaSerializer())
				.registerTypeAdapter(RegistrationScheme.class, new SocialMediaRegistrationDeserializer())
				.registerTypeAdapterFactory(new BundleTypeAdapterFactory())
				.create();
		// These deserializers need the finished Gson instance for nested parsing
		errorContainerDeserializer.setGson(gson);
		homepageTileDeserializer.setGson(gson);
		// Both setters run before the return, so every consumer that Dagger hands this singleton
		// to gets a Gson whose nested deserializers are already wired.
		return gson;
	}

	/**
	 * Depends on AnalyticsExecutor, which in turn needs the checkout executor, so resolving a
	 * LinkProcessor builds that whole chain first.
	 */
	@Provides
	@Singleton
	LinkProcessor provideLinkProcessor(AnswearAPIConfigurationProvider answearAPIConfigurationProvider,
			AnswearPreferences answearPreferences, AnalyticsExecutor analyticsExecutor) {
		// Only the web host is taken from the market configuration, and it is read once when the
		// singleton is built.
		AnswearAPIConfigurationInfo configurationInfo = answearAPIConfigurationProvider.getConfigurationForCurrentMarket(true);
		return AnsLinkProcessor.Companion.getDefaultInstance(configurationInfo.getWebHost(),
				answearPreferences, analyticsExecutor);
	}

	/**
	 * The base URL comes from build config rather than from market configuration, so every market
	 * uses the same LuigisBox endpoint.
	 */
	@Provides
	@Singleton
	@Named("LuigisBox")
	Retrofit provideLuigisBoxRetrofit(Gson gson, @Named("LuigisBox") OkHttpClient okHttpClient) {
		// Retrofit rejects a base URL whose path does not end with a slash, so the build-config
		// value must end with one. The RxJava 2 adapter lets service methods return Rx types
		// instead of Call objects.
		return new Retrofit.Builder()
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.baseUrl(BuildConfig.LUIGIS_BOX_URL)
				.client(okHttpClient)
				.build();
	}

	/**
	 * Gson is needed here only for the error interceptor. The authorization interceptor gets the
	 * current market's tracker id, fixed when the client is built.
	 */
	@Provides
	@Singleton
	@Named("LuigisBox")
	OkHttpClient provideLuigisBoxOkHttpClient(Gson gson,
			AnswearAPIConfigurationProvider answearAPIConfigurationProvider, Application application) {
		AnswearAPIConfigurationInfo configurationInfo = answearAPIConfigurationProvider.getConfigurationForCurrentMarket(true);
		// Bodies are logged only in debug builds; level NONE makes the interceptor log nothing in
		// release.
		HttpLoggingInterceptor httpInterceptor = new HttpLoggingInterceptor();
		httpInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
		// Each of the three 25-second limits applies separately, so one slow call can exceed 25
		// seconds in total. OkHttp runs application interceptors in the order they are added on
		// the way out and in reverse on the way back, so the logger, added last, sees the request
		// after the authorization header is set.
		return new OkHttpClient.Builder()
				.connectTimeout(25L, TimeUnit.SECONDS)
				.readTimeout(25L, TimeUnit.SECONDS)
				.writeTimeout(25L, TimeUnit.SECONDS)
				.addInterceptor(new LuigisBoxAuthorizationInterceptor(configurationInfo.getLuigisBoxTrackerId()))
				.addInterceptor(new ErrorInterceptor(gson))
				.addInterceptor(new ChuckerInterceptor(application))
				.addInterceptor(httpInterceptor)
				.build();
	}

	/**
	 * A separate named Retrofit keeps analytics calls on their own base URL and client, apart from
	 * the search endpoint.
	 */
	@Provides
	@Singleton
	@Named("LuigisBoxAnalytics")
	Retrofit provideLuigisBoxAnalyticsRetrofit(Gson gson, @Named("LuigisBoxAnalytics") OkHttpClient okHttpClient) {
		return new Retrofit.Builder()
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.baseUrl(BuildConfig.LUIGIS_BOX_ANALYTICS_URL)
				.client(okHttpClient)
				.build();
	}

	/**
	 * retrofit.create builds a runtime implementation of the annotated interface. Because of the
	 * qualifier, calls go to the analytics base URL and client.
	 */
	@Provides
	@Singleton
	LuigisBoxAnalyticsRetrofitService provideLuigisBoxAnalyticsRetrofitService(
			@Named("LuigisBoxAnalytics") Retrofit retrofit) {
		return retrofit.create(LuigisBoxAnalyticsRetrofitService.class);
	}

	/**
	 * Uses the search Retrofit, so calls carry the tracker-id authorization set on that client.
	 */
	@Provides
	@Singleton
	LuigisBoxRetrofitService provideLuigisBoxRetrofitService(@Named("LuigisBox") Retrofit retrofit) {
		return retrofit.create(LuigisBoxRetrofitService.class);
	}

	/**
	 * Supplies a caching data source factory for Media3 playback or download. Each data source it
	 * creates shares the one SimpleCache built here.
	 */
	@Provides
	@Singleton
	@Named("Cached")
	CacheDataSource.Factory provideCacheDataSourceFactory(Application application) {
	    // 157286400 bytes is 150 × 1024 × 1024, the most the cache may hold. Above that, the
	    // evictor removes least recently used cached spans.
	    long maxBytes = 157286400;
		LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(maxBytes);
		// The cache lives in a "downloads" folder under the app's external files directory rather
		// than the internal cache directory.
		File dbPath = new File(application.getExternalFilesDir(null), "downloads");
		// Media3 allows only one SimpleCache per folder at a time. The singleton scope ensures
		// this provider opens the folder only once; the database provider stores the cache index.
		SimpleCache cache = new SimpleCache(dbPath, evictor, new StandaloneDatabaseProvider(application));
		CacheDataSink.Factory cacheDataSinkFactory =
				new CacheDataSink.Factory().setCache(cache);

		// DefaultDataSource passes http and https URIs to the wrapped DefaultHttpDataSource and
		// handles local schemes such as file, asset and content itself.
		DefaultDataSource.Factory defaultHttpDataSourceFactory = new DefaultDataSource.Factory(application,
				new DefaultHttpDataSource.Factory());
		FileDataSource.Factory fileDataSourceFactory = new FileDataSource.Factory();

		// Reads check the cache first through FileDataSource and fetch missing ranges upstream,
		// writing them back through the cache sink. With FLAG_IGNORE_CACHE_ON_ERROR, a failed
		// cache read switches the rest of that request to upstream instead of failing playback.
		return new CacheDataSource.Factory()
				.setCache(cache)
				.setCacheWriteDataSinkFactory(cacheDataSinkFactory)
				.setCacheReadDataSourceFactory(fileDataSourceFactory)
				.setUpstreamDataSourceFactory(defaultHttpDataSourceFactory)
				.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
	}

	/**
	 * Both mappers are singletons, so the Gson adapters and the communication service use the same
	 * price and URL handling.
	 */
	@Provides
	@Singleton
	NetworkModelMapper provideNetworkModelMapper(NetworkPriceMapper networkPriceMapper, UrlGenerator urlGenerator) {
		return new NetworkModelMapper(urlGenerator, networkPriceMapper);
	}

	/**
	 * Only PriceFormatter is needed, so this binding sits at the bottom of the graph and can be
	 * built before Gson.
	 */
	@Provides
	@Singleton
	NetworkPriceMapper provideNetworkPriceMapper(PriceFormatter priceFormatter) {
		return new NetworkPriceMapper(priceFormatter);
	}

	/**
	 * Generated from the main API Retrofit, so every call gets the market base URL and the full
	 * interceptor chain of the Answear client.
	 */
	@Provides
	@Singleton
    NetworkRetrofitService provideNetworkRetrofitService(@Named("Answear") Retrofit retrofit) {
		return retrofit.create(NetworkRetrofitService.class);
	}

	/**
	 * Locale header, whether an authorization cookie is needed and the HMS flag are read once,
	 * when the client is built. They are fixed for every request this singleton sends.
	 */
	@Provides
	@Singleton
	@Named("Answear")
    OkHttpClient provideAnswearOkHttpClient(SessionProvider sessionProvider, Gson gson,
			AnswearAPIConfigurationProvider answearAPIConfigurationProvider, Application application) {
		AnswearAPIConfigurationInfo configurationInfo = answearAPIConfigurationProvider.getConfigurationForCurrentMarket(true);
		HttpLoggingInterceptor httpInterceptor = new HttpLoggingInterceptor();
		httpInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
		// Interceptors run in the order added: market and platform headers first, then
		// authorization, error handling, Chucker inspection, session handling and finally logging.
		// Moving the logger earlier would hide headers added after it from the log.
		return new OkHttpClient.Builder()
				.connectTimeout(25L, TimeUnit.SECONDS)
				.readTimeout(25L, TimeUnit.SECONDS)
				.writeTimeout(25L, TimeUnit.SECONDS)
				.addInterceptor(new TamagoHeadersInterceptor(configurationInfo.getLocaleHeader(), GlobalEnvSetting.isHms()))
				.addInterceptor(new AuthorizationInterceptor(sessionProvider, configurationInfo.isAuthorizationCookieRequired()))
				.addInterceptor(new ErrorInterceptor(gson))
				.addInterceptor(new ChuckerInterceptor(application))
				.addInterceptor(new SessionInterceptor(sessionProvider))
				.addInterceptor(httpInterceptor)
				.build();
	}

	/**
	 * The base URL is the current market's API URL, read once. Retrofit requires its path to end
	 * with a slash.
	 */
	@Provides
	@Singleton
	@Named("Answear")
	Retrofit provideAnswearRetrofit(Gson gson, @Named("Answear") OkHttpClient okHttpClient,
			AnswearAPIConfigurationProvider answearAPIConfigurationProvider) {
		AnswearAPIConfigurationInfo configurationInfo = answearAPIConfigurationProvider.getConfigurationForCurrentMarket(true);
		return new Retrofit.Builder()
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.baseUrl(configurationInfo.getUrl())
				.client(okHttpClient)
				.build();
	}

	/**
	 * 10 × 1024 × 1024 gives a limit of 10,485,760 bytes for the OkHttp response cache in the
	 * app's cache directory, which the system may clear when storage runs low.
	 */
	@Provides
	@Singleton
	Cache provideHttpCache(Application application) {
		int cacheSize = 10 * 1024 * 1024;
		return new Cache(application.getCacheDir(), cacheSize);
	}

	/**
	 * GlobalEnvSetting.isHms() decides at first injection which implementation every consumer
	 * gets; only the chosen branch initializes its SDK.
	 */
	@Provides
	@Singleton
	PlacesAutocompleteService providePlacesAutocompleteService(Application application,
			AnswearConfigProvider answearConfigProvider, MarketManager marketManager) {
		return GlobalEnvSetting.isHms() ? createHmsPlacesAutocompleteService(application, answearConfigProvider.getConfig(), marketManager) :
				createGooglePlacesAutocompleteService(application, marketManager);
	}

	/**
	 * Session data is kept in preferences by PrefsSessionProvider, which also receives
	 * FirebaseAnalytics.
	 */
	@Provides
	@Singleton
	SessionProvider provideSessionProvider(Application application, FirebaseAnalytics firebaseAnalytics) {
		return new PrefsSessionProvider(application, firebaseAnalytics);
	}

	/**
	 * Takes no dependencies, so Gson, the mappers and the communication service can all share it
	 * without creating a cycle.
	 */
	@Provides
	@Singleton
	UrlGenerator provideUrlGenerator() {
		return new ProductionUrlGenerator();
	}

	/**
	 * Combines the API URL and the web host from the current market configuration, both read once
	 * when the singleton is built.
	 */
	@Provides
	@Singleton
	AnswearUrlProvider provideAnswearUrlProvider(AnswearAPIConfigurationProvider answearAPIConfigurationProvider) {
		AnswearAPIConfigurationInfo configurationInfo = answearAPIConfigurationProvider.getConfigurationForCurrentMarket(true);
		return new ProductionAnswearUrlProvider(configurationInfo.getUrl(), configurationInfo.getWebHost());
	}

	/**
	 * Builds the Google Places-backed service, restricted by the current market's country code.
	 */
	private GooglePlacesAutocompleteService createGooglePlacesAutocompleteService(Application application, MarketManager marketManager) {
		// Places.initialize must run before Places.createClient, or client creation fails. The API
		// key comes from a string resource.
		Places.initialize(application, application.getString(R.string.google_places_api_key));
		PlacesClient placesClient = Places.createClient(application);
		return new GooglePlacesAutocompleteService(placesClient, marketManager.getCurrentMarket().getCountryCode());
	}

	/**
	 * Builds the HMS site-search service for the same autocomplete interface, using the key from
	 * the app config and the market's country code.
	 */
	private HMSPlacesAutocompleteService createHmsPlacesAutocompleteService(Application application,
			AnswearConfig answearConfig, MarketManager marketManager) {
            SearchService searchService = null;
            try {
                // The HMS key is URL-encoded before it is passed to the factory. UTF-8 is a
                // charset every Java platform must support, so the catch branch is not expected to
                // run.
                searchService = SearchServiceFactory.create(application, URLEncoder.encode(answearConfig.getHmsApiKey(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The country code comes from the current market at creation time, as in the Google
            // path, so both implementations are bound to the same market.
            return new HMSPlacesAutocompleteService(searchService, marketManager.getCurrentMarket().getCountryCode());
	}

}
