/*
 * Injects a UserRefundsSettingsActivity with only the two dependencies that
 * BaseActivity_MembersInjector writes. create wraps the analytics and messages providers, and
 * injectMembers fetches one value from each and passes it on. No field of the activity's own is
 * set here.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class UserRefundsSettingsActivity_MembersInjector implements MembersInjector<UserRefundsSettingsActivity> {
  /**
   * Kept as raw Provider, so the casts in injectMembers rely on the typed constructor to hold the
   * right providers.
   */
  private final Provider analyticsExecutorProvider;
  private final Provider messagesProviderProvider;
  
  public UserRefundsSettingsActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
  }

  public static MembersInjector<UserRefundsSettingsActivity> create(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider) {
    return new UserRefundsSettingsActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider);
  }

  @Override
  public void injectMembers(UserRefundsSettingsActivity instance) {
    // get() runs once per provider on every call, so injecting the same instance again overwrites
    // both fields with whatever the providers return at that time.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, (AnalyticsExecutor) analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, (AnswearMessagesProvider) messagesProviderProvider.get());
  }
}
