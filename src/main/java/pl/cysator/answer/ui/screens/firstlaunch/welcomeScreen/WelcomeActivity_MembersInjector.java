/*
 * Fills WelcomeActivity's injected fields from seven providers. injectMembers first sets the two
 * fields inherited from the base activity through BaseActivity_MembersInjector, then the five
 * fields WelcomeActivity declares, calling each provider's get() once per injection. Three of
 * these fields feed the presenter the activity builds, and two back its error-message loading. The
 * static inject methods assign package-visible fields directly, so those fields must stay
 * non-private and in this package.
 */
package pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  // The first two providers feed base-activity fields; the other five match WelcomeActivity's own
  // injected fields.
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<AnswearAPIConfigurationProvider> configurationProviderProvider;

  // Stores the providers only; values are obtained in injectMembers.
  public WelcomeActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearAPIConfigurationProvider> configurationProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.preferencesProvider = preferencesProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.configurationProviderProvider = configurationProviderProvider;
  }

  // Static factory that takes the providers in constructor order.
  public static MembersInjector<WelcomeActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearAPIConfigurationProvider> configurationProviderProvider) {
    return new WelcomeActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, preferencesProvider, userExecutorProvider, marketManagerProvider, coreExecutorProvider, configurationProviderProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Base-class fields are set first, then the subclass fields in the order they are declared.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    // createPresenter hands preferences, userExecutor and marketManager to WelcomePresenter, so
    // they must be injected before the presenter is created.
    injectPreferences(instance, preferencesProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
    // loadErrorMessagesWithLocale uses coreExecutor and configurationProvider together to build
    // the messages loader.
    injectCoreExecutor(instance, coreExecutorProvider.get());
    injectConfigurationProvider(instance, configurationProviderProvider.get());
  }

  // Each static method writes one field directly; making that field private would break these
  // assignments.
  public static void injectPreferences(WelcomeActivity instance, AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserExecutor(WelcomeActivity instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  public static void injectMarketManager(WelcomeActivity instance, MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  public static void injectCoreExecutor(WelcomeActivity instance, CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  public static void injectConfigurationProvider(WelcomeActivity instance,
      AnswearAPIConfigurationProvider configurationProvider) {
    instance.configurationProvider = configurationProvider;
  }
}
