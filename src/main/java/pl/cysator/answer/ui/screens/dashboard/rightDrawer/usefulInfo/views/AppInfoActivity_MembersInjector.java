/*
 * Dagger MembersInjector for AppInfoActivity. It sets the analytics executor and the messages
 * provider that the activity inherits from BaseActivity, delegating to
 * BaseActivity_MembersInjector. Each Provider is asked for its instance only inside injectMembers,
 * once per call.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.usefulInfo.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class AppInfoActivity_MembersInjector implements MembersInjector<AppInfoActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  public AppInfoActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
  }

  public static MembersInjector<AppInfoActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    return new AppInfoActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider);
  }

  @Override
  public void injectMembers(AppInfoActivity instance) {
    // Only these two base fields are injected, analytics before messages.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
  }
}
