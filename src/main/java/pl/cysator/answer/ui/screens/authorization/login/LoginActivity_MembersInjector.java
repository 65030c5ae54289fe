/*
 * Fills a LoginActivity's injected fields from five Dagger providers kept by the constructor or by
 * create. Each injectMembers call fetches from the providers and assigns the results. It starts
 * with the two BaseActivity fields through that class's static setters, then fills the activity's
 * own fields through the static setters declared here. Those setters also work alone, setting a
 * single field with a value taken from elsewhere.
 */
package pl.cysator.answer.ui.screens.authorization.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.config.AnswearConfigProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<AnswearConfigProvider> configProviderProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  /**
   * Providers are kept, not called, so building this injector creates no dependency until
   * injectMembers runs.
   */
  public LoginActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<AnswearConfigProvider> configProviderProvider,
      Provider<UserExecutor> userExecutorProvider, Provider<AnswearPreferences> preferencesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.configProviderProvider = configProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<AnswearConfigProvider> configProviderProvider,
      Provider<UserExecutor> userExecutorProvider, Provider<AnswearPreferences> preferencesProvider) {
    return new LoginActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, configProviderProvider, userExecutorProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The BaseActivity setters run first, so every setter of this class below is applied after
    // them.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectConfigProvider(instance, configProviderProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    // The messages and analytics providers are asked again here, so each is consulted twice per
    // injectMembers call, and these two assignments are the last made.
    injectMessagesProvider(instance, messagesProviderProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so the field must be visible
   * to this package, and a null argument leaves it null.
   */
  public static void injectConfigProvider(LoginActivity instance,
      AnswearConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectUserExecutor(LoginActivity instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  public static void injectPreferences(LoginActivity instance, AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMessagesProvider(LoginActivity instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectAnalyticsExecutor(LoginActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
