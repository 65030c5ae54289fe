/*
 * Fills the dependency fields of a ConsentFormDetailsActivity from four providers, through
 * Dagger's MembersInjector interface. The providers are held from construction, and injectMembers
 * fetches a value from each of them on every call. It hands the analytics executor and messages
 * provider to BaseActivity_MembersInjector, then sets the user executor and preferences with this
 * class's static methods.
 */
package pl.cysator.answer.ui.screens.consentform.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class ConsentFormDetailsActivity_MembersInjector implements MembersInjector<ConsentFormDetailsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  public ConsentFormDetailsActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ConsentFormDetailsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    return new ConsentFormDetailsActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, userExecutorProvider, preferencesProvider);
  }

  /**
   * The order is base-class fields first, then the user executor, then preferences; unlike the
   * consent form activity's injector, no market manager is set here.
   */
  @Override
  public void injectMembers(ConsentFormDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field straight onto the instance, so the activity must keep userExecutor and
   * preferences visible within this package. The static form lets a caller set one field without
   * running injectMembers.
   */
  public static void injectUserExecutor(ConsentFormDetailsActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  public static void injectPreferences(ConsentFormDetailsActivity instance,
      AnswearPreferences preferences) {
    instance.preferences = preferences;
  }
}
