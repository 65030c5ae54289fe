/*
 * Fills SplashActivity's injected fields from a set of providers. injectMembers first sets the two
 * fields inherited from the base activity through BaseActivity_MembersInjector, then the three
 * fields SplashActivity declares. It calls each provider's get() once per injection. The static
 * inject methods write the fields directly, so those fields must stay non-private and in this
 * package.
 */
package pl.cysator.answer.ui.screens.firstlaunch.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // These two providers feed base-activity fields that SplashActivity itself does not declare.
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public SplashActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.preferencesProvider = preferencesProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.deepLinkingFeatureProvider = deepLinkingFeatureProvider;
  }

  // Static factory that takes the providers in the same order as the constructor.
  public static MembersInjector<SplashActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    return new SplashActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, preferencesProvider, marketManagerProvider, deepLinkingFeatureProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited fields are set before the subclass's own fields.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
    injectDeepLinkingFeature(instance, deepLinkingFeatureProvider.get());
  }

  // Public and static, so a single field can be set without building the whole injector.
  public static void injectPreferences(SplashActivity instance, AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMarketManager(SplashActivity instance, MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  public static void injectDeepLinkingFeature(SplashActivity instance,
      DeepLinkingPresentationFeature deepLinkingFeature) {
    instance.deepLinkingFeature = deepLinkingFeature;
  }
}
