/*
 * Fills an EmailRegistrationActivity's injected fields from five Dagger providers stored at
 * construction. injectMembers pulls a value from each provider and assigns it. The analytics and
 * messages fields are set first through BaseActivity's static setters. Then config, user executor
 * and preferences are set through the setters here, and analyticsExecutor is set once more at the
 * end. The static setters also work alone for setting one field by hand.
 */
package pl.cysator.answer.ui.screens.authorization.registration.email.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.config.AnswearConfigProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class EmailRegistrationActivity_MembersInjector implements MembersInjector<EmailRegistrationActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<AnswearConfigProvider> configProviderProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<AnswearPreferences> answearPreferencesProvider;

  /**
   * Providers are only stored, so nothing is fetched and no dependency is created until
   * injectMembers is called.
   */
  public EmailRegistrationActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<AnswearConfigProvider> configProviderProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<AnswearPreferences> answearPreferencesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.configProviderProvider = configProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.answearPreferencesProvider = answearPreferencesProvider;
  }

  public static MembersInjector<EmailRegistrationActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<AnswearConfigProvider> configProviderProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<AnswearPreferences> answearPreferencesProvider) {
    return new EmailRegistrationActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, configProviderProvider, userExecutorProvider, answearPreferencesProvider);
  }

  @Override
  public void injectMembers(EmailRegistrationActivity instance) {
    // Superclass fields go first, and the activity's own setters follow in the order written.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectConfigProvider(instance, configProviderProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    injectAnswearPreferences(instance, answearPreferencesProvider.get());
    // The analytics provider is consulted a second time for this class's own setter, which makes
    // it the final assignment. Unlike in the login injector, the messages provider is asked only
    // once.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * Each setter writes a package-visible field straight, with no null check, so passing null
   * leaves that field null.
   */
  public static void injectConfigProvider(EmailRegistrationActivity instance,
      AnswearConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectUserExecutor(EmailRegistrationActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  /**
   * The target field is named answearPreferences, so this setter differs in name from the
   * preferences setter of the login injector.
   */
  public static void injectAnswearPreferences(EmailRegistrationActivity instance,
      AnswearPreferences answearPreferences) {
    instance.answearPreferences = answearPreferences;
  }

  public static void injectAnalyticsExecutor(EmailRegistrationActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
