/*
 * Dagger MembersInjector for TestAppViewsActivity that fills the two fields the activity inherits
 * from BaseActivity, the analytics executor and the messages provider. It does this through the
 * static inject methods of BaseActivity_MembersInjector. The Providers are stored at construction
 * and are only resolved when injectMembers runs.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.testappviews;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class TestAppViewsActivity_MembersInjector implements MembersInjector<TestAppViewsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  public TestAppViewsActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
  }

  public static MembersInjector<TestAppViewsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    return new TestAppViewsActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider);
  }

  @Override
  public void injectMembers(TestAppViewsActivity instance) {
    // Analytics is set first, then messages. Only these two base fields are set for this activity.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
  }
}
