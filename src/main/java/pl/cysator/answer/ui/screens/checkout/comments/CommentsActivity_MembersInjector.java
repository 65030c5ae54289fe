/*
 * Injects a CommentsActivity by taking one value from each of its two stored providers and passing
 * it to the BaseActivity_MembersInjector setters. The constructor and create only store the
 * providers.
 */
package pl.cysator.answer.ui.screens.checkout.comments;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * CommentsActivity declares no injected fields of its own, so only the BaseActivity analytics
 * executor and messages provider are set.
 */
public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  /**
   * Neither provider is null-checked here; a null one fails at its get call during injectMembers.
   */
  public CommentsActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    return new CommentsActivity_MembersInjector(analyticsExecutorProvider, messagesProvider);
  }

  /**
   * The analytics executor is set before the messages provider. Each call runs get again, so any
   * reuse of instances is left to the providers.
   */
  @Override
  public void injectMembers(CommentsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
  }
}
