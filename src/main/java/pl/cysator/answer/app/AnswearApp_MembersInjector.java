/*
 * Injects AnswearApp's fields. It holds one Provider per @Inject field, and injectMembers takes a
 * value from each provider and assigns it to the matching field. The static inject methods are the
 * per-field assignments and can be called on their own; create is a factory that takes the
 * providers in the constructor's order. Each injectMembers call asks every provider again, so
 * whether instances are shared depends on the providers passed in.
 */
package pl.cysator.answer.app;

import androidx.media3.datasource.cache.CacheDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.config.AnswearConfigProvider;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;

public final class AnswearApp_MembersInjector implements MembersInjector<AnswearApp> {
    /**
     * The fields use the raw Provider type; the constructor's typed parameters carry the element
     * types, and injectMembers casts each get() back.
     */
    private final Provider analyticsExecutorProvider;
    private final Provider apiConfigurationProviderProvider;
    private final Provider configProviderProvider;
    private final Provider coreExecutorProvider;
    private final Provider deepLinkingFeatureProvider;
    private final Provider marketManagerProvider;
    private final Provider playerCacheProvider;
    private final Provider preferencesProvider;
    private final Provider sessionProviderProvider;
    
    /**
     * The parameter order differs from the field order, and create passes its arguments through in
     * this same order, so callers must follow this signature.
     */
    public AnswearApp_MembersInjector(Provider<AnswearConfigProvider> configProviderProvider, Provider<MarketManager> marketManagerProvider, Provider<AnswearPreferences> preferencesProvider, Provider<CoreExecutor> coreExecutorProvider, Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearAPIConfigurationProvider> apiConfigurationProviderProvider, Provider<CacheDataSource.Factory> playerCacheProvider, Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider, Provider<SessionProvider> sessionProviderProvider) {
        this.configProviderProvider = configProviderProvider;
        this.marketManagerProvider = marketManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.coreExecutorProvider = coreExecutorProvider;
        this.analyticsExecutorProvider = analyticsExecutorProvider;
        this.apiConfigurationProviderProvider = apiConfigurationProviderProvider;
        this.playerCacheProvider = playerCacheProvider;
        this.deepLinkingFeatureProvider = deepLinkingFeatureProvider;
        this.sessionProviderProvider = sessionProviderProvider;
    }
    
    public static MembersInjector<AnswearApp> create(Provider<AnswearConfigProvider> configProviderProvider, Provider<MarketManager> marketManagerProvider, Provider<AnswearPreferences> preferencesProvider, Provider<CoreExecutor> coreExecutorProvider, Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearAPIConfigurationProvider> apiConfigurationProviderProvider, Provider<CacheDataSource.Factory> playerCacheProvider, Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider, Provider<SessionProvider> sessionProviderProvider) {
        return new AnswearApp_MembersInjector(configProviderProvider, marketManagerProvider, preferencesProvider, coreExecutorProvider, analyticsExecutorProvider, apiConfigurationProviderProvider, playerCacheProvider, deepLinkingFeatureProvider, sessionProviderProvider);
    }
    
    /**
     * Assigns the field directly, which works because the field is package-private and this class
     * is in the same package as AnswearApp.
     */
    public static void injectAnalyticsExecutor(AnswearApp app, AnalyticsExecutor analyticsExecutor) {
        app.analyticsExecutor = analyticsExecutor;
    }
    
    public static void injectApiConfigurationProvider(AnswearApp app, AnswearAPIConfigurationProvider apiConfigurationProvider) {
        app.apiConfigurationProvider = apiConfigurationProvider;
    }
    
    public static void injectConfigProvider(AnswearApp app, AnswearConfigProvider configProvider) {
        app.configProvider = configProvider;
    }
    
    public static void injectCoreExecutor(AnswearApp app, CoreExecutor coreExecutor) {
        app.coreExecutor = coreExecutor;
    }
    
    public static void injectDeepLinkingFeature(AnswearApp app, DeepLinkingPresentationFeature deepLinkingFeature) {
        app.deepLinkingFeature = deepLinkingFeature;
    }
    
    public static void injectMarketManager(AnswearApp app, MarketManager marketManager) {
        app.marketManager = marketManager;
    }
    
    public static void injectPlayerCache(AnswearApp app, CacheDataSource.Factory playerCache) {
        app.playerCache = playerCache;
    }
    
    public static void injectPreferences(AnswearApp app, AnswearPreferences preferences) {
        app.preferences = preferences;
    }
    
    public static void injectSessionProvider(AnswearApp app, SessionProvider sessionProvider) {
        app.sessionProvider = sessionProvider;
    }
    
    /**
     * The fields are assigned in a fixed order, but no assignment depends on another; a provider
     * that throws leaves the earlier fields set and the later ones untouched.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(AnswearApp answearApp) {
        // The cast is not checked at compile time, so a provider that returns the wrong type fails
        // here with ClassCastException.
        injectConfigProvider(answearApp, (AnswearConfigProvider)this.configProviderProvider.get());
        injectMarketManager(answearApp, (MarketManager)this.marketManagerProvider.get());
        injectPreferences(answearApp, (AnswearPreferences)this.preferencesProvider.get());
        injectCoreExecutor(answearApp, (CoreExecutor)this.coreExecutorProvider.get());
        injectAnalyticsExecutor(answearApp, (AnalyticsExecutor)this.analyticsExecutorProvider.get());
        injectApiConfigurationProvider(answearApp, (AnswearAPIConfigurationProvider)this.apiConfigurationProviderProvider.get());
        injectPlayerCache(answearApp, (CacheDataSource.Factory)this.playerCacheProvider.get());
        injectDeepLinkingFeature(answearApp, (DeepLinkingPresentationFeature)this.deepLinkingFeatureProvider.get());
        injectSessionProvider(answearApp, (SessionProvider)this.sessionProviderProvider.get());
    }
}
