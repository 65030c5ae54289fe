/*
 * Fills the dependency fields of a ConsentFormActivity from five providers, through Dagger's
 * MembersInjector interface. The constructor or create stores the providers. injectMembers asks
 * each provider for a value and writes it onto the activity. It passes the analytics executor and
 * messages provider to BaseActivity_MembersInjector, and sets the market manager, preferences and
 * user executor through this class's static inject methods.
 */
package pl.cysator.answer.ui.screens.consentform;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Keeps one provider per injected field; the provider fields are final and are set only in the
 * constructor.
 */
public final class ConsentFormActivity_MembersInjector implements MembersInjector<ConsentFormActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public ConsentFormActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  public static MembersInjector<ConsentFormActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new ConsentFormActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, marketManagerProvider, preferencesProvider, userExecutorProvider);
  }

  /**
   * Base-class fields are written first, then this activity's own fields. Each call asks every
   * provider again, so whether two activities share a dependency depends on what the provider
   * returns.
   */
  @Override
  public void injectMembers(ConsentFormActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  /**
   * The static inject methods assign fields directly, so these fields on ConsentFormActivity
   * cannot be private. They store whatever value is passed, including null, and let a caller set
   * one field without a full injection.
   */
  public static void injectMarketManager(ConsentFormActivity instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  public static void injectPreferences(ConsentFormActivity instance,
      AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserExecutor(ConsentFormActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
