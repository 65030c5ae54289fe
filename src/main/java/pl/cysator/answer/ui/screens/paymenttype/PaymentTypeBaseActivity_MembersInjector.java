package pl.cysator.answer.ui.screens.paymenttype;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Fills the analytics executor and messages provider declared on the base activity. The providers
 * are queried on every injectMembers call, so each injection gets whatever they supply at that
 * moment.
 */
public final class PaymentTypeBaseActivity_MembersInjector implements MembersInjector<PaymentTypeBaseActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  public PaymentTypeBaseActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
  }

  public static MembersInjector<PaymentTypeBaseActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    return new PaymentTypeBaseActivity_MembersInjector(analyticsExecutorProvider, messagesProvider);
  }

  @Override
  public void injectMembers(PaymentTypeBaseActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
  }
}
