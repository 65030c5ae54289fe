package pl.cysator.answer.ui.screens.deliverytype;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Fills only the analytics executor and messages provider fields declared on the base activity.
 * Each provider's get() runs once on each injectMembers call, so whether a value is shared is up to
 * the provider.
 */
public final class DeliveryTypeBaseActivity_MembersInjector implements MembersInjector<DeliveryTypeBaseActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  public DeliveryTypeBaseActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
  }

  public static MembersInjector<DeliveryTypeBaseActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    return new DeliveryTypeBaseActivity_MembersInjector(analyticsExecutorProvider,
        messagesProvider);
  }

  @Override
  public void injectMembers(DeliveryTypeBaseActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
  }
}
