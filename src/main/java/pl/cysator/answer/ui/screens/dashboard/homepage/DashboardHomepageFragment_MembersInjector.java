/*
 * Field injection for DashboardHomepageFragment: the nine providers are passed in once, and
 * injectMembers later pulls a value from each one and stores it on a fragment instance through the
 * static inject methods. Each static method writes exactly one field, so other code can set a
 * single dependency without building the injector. The analytics executor and messages provider
 * are written twice per injection: first through MvpFragment_MembersInjector, then through this
 * class's own setters. The injector keeps no state besides the providers, so one instance can
 * inject many fragments.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.network.url.AnswearUrlProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;

/**
 * Holds one provider per injected field; the providers are only read when injectMembers runs, not
 * when the injector is built.
 */
public final class DashboardHomepageFragment_MembersInjector implements MembersInjector<DashboardHomepageFragment> {
    private final Provider<AnalyticsExecutor> analyticsExecutorProvider;
    private final Provider<CheckoutExecutor> checkoutExecutorProvider;
    private final Provider<CoreExecutor> coreExecutorProvider;
    private final Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider;
    private final Provider<AnswearUrlProvider> answearUrlProviderProvider;
    private final Provider<SessionProvider> sessionProviderProvider;
    private final Provider<AnswearMessagesProvider> messagesProviderProvider;
    private final Provider<AnswearPreferences> preferencesProvider;
    private final Provider<MarketManager> marketManagerProvider;

    /**
     * The parameter order (analytics, messages, core, checkout, preferences, session, deep
     * linking, URL, market) differs from the field declaration order, so callers must follow this
     * signature rather than the field list.
     */
    public DashboardHomepageFragment_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider, Provider<CoreExecutor> coreExecutorProvider, Provider<CheckoutExecutor> checkoutExecutorProvider, Provider<AnswearPreferences> preferencesProvider, Provider<SessionProvider> sessionProviderProvider, Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider, Provider<AnswearUrlProvider> answearUrlProviderProvider, Provider<MarketManager> marketManagerProvider) {
        this.analyticsExecutorProvider = analyticsExecutorProvider;
        this.messagesProviderProvider = messagesProviderProvider;
        this.coreExecutorProvider = coreExecutorProvider;
        this.checkoutExecutorProvider = checkoutExecutorProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProviderProvider = sessionProviderProvider;
        this.deepLinkingFeatureProvider = deepLinkingFeatureProvider;
        this.answearUrlProviderProvider = answearUrlProviderProvider;
        this.marketManagerProvider = marketManagerProvider;
    }

    /**
     * Static factory taking the providers in the same order as the constructor.
     */
    public static MembersInjector<DashboardHomepageFragment> create(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider, Provider<CoreExecutor> coreExecutorProvider, Provider<CheckoutExecutor> checkoutExecutorProvider, Provider<AnswearPreferences> preferencesProvider, Provider<SessionProvider> sessionProviderProvider, Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider, Provider<AnswearUrlProvider> answearUrlProviderProvider, Provider<MarketManager> marketManagerProvider) {
        return new DashboardHomepageFragment_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, coreExecutorProvider, checkoutExecutorProvider, preferencesProvider, sessionProviderProvider, deepLinkingFeatureProvider, answearUrlProviderProvider, marketManagerProvider);
    }

    /**
     * Runs the MvpFragment_MembersInjector setters first and this class's own setters after them.
     */
    @Override
    public void injectMembers(DashboardHomepageFragment instance) {
        // analyticsExecutorProvider.get() and messagesProviderProvider.get() are called here and
        // again below, so each provider is asked twice per injection; whether both calls return
        // the same object depends on how that provider is scoped.
        MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
        MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
        // The remaining fields are assigned in constructor-parameter order, each from its own
        // provider.
        injectCoreExecutor(instance, coreExecutorProvider.get());
        injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
        injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
        injectMessagesProvider(instance, messagesProviderProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectSessionProvider(instance, sessionProviderProvider.get());
        injectDeepLinkingFeature(instance, deepLinkingFeatureProvider.get());
        injectAnswearUrlProvider(instance, answearUrlProviderProvider.get());
        injectMarketManager(instance, marketManagerProvider.get());
    }

    /**
     * Writes the field directly rather than through a setter, so the field must be visible from
     * this package.
     */
    public static void injectAnalyticsExecutor(DashboardHomepageFragment instance, AnalyticsExecutor analyticsExecutor) {
        instance.analyticsExecutor = analyticsExecutor;
    }

    /**
     * Stores the URL provider on the fragment without a null check; whatever the provider returns
     * is kept as is.
     */
    public static void injectAnswearUrlProvider(DashboardHomepageFragment instance, AnswearUrlProvider answearUrlProvider) {
        instance.answearUrlProvider = answearUrlProvider;
    }

    public static void injectCheckoutExecutor(DashboardHomepageFragment instance, CheckoutExecutor checkoutExecutor) {
        instance.checkoutExecutor = checkoutExecutor;
    }

    public static void injectCoreExecutor(DashboardHomepageFragment instance, CoreExecutor coreExecutor) {
        instance.coreExecutor = coreExecutor;
    }

    public static void injectDeepLinkingFeature(DashboardHomepageFragment instance, DeepLinkingPresentationFeature deepLinkingFeature) {
        instance.deepLinkingFeature = deepLinkingFeature;
    }

    /**
     * Like the other setters, it overwrites any earlier value, so calling it again after
     * injectMembers replaces the injected market manager.
     */
    public static void injectMarketManager(DashboardHomepageFragment instance, MarketManager marketManager) {
        instance.marketManager = marketManager;
    }

    public static void injectMessagesProvider(DashboardHomepageFragment instance, AnswearMessagesProvider messagesProvider) {
        instance.messagesProvider = messagesProvider;
    }

    public static void injectPreferences(DashboardHomepageFragment instance, AnswearPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectSessionProvider(DashboardHomepageFragment instance, SessionProvider sessionProvider) {
        instance.sessionProvider = sessionProvider;
    }
}
