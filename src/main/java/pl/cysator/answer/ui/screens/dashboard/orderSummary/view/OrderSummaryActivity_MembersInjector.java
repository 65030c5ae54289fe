/*
 * Fills the @Inject fields of OrderSummaryActivity from the given providers. injectMembers first
 * sets the fields declared on BaseActivity through BaseActivity_MembersInjector, then the
 * activity's own analyticsExecutor. The same analyticsExecutorProvider feeds both the base field
 * and the subclass field, with a separate get() call for each.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class OrderSummaryActivity_MembersInjector implements MembersInjector<OrderSummaryActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  public OrderSummaryActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
  }

  public static MembersInjector<OrderSummaryActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    return new OrderSummaryActivity_MembersInjector(analyticsExecutorProvider, messagesProvider);
  }

  @Override
  public void injectMembers(OrderSummaryActivity instance) {
    // Superclass members are injected before the subclass's own fields.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why it sits in the same package as the
   * activity.
   */
  public static void injectAnalyticsExecutor(OrderSummaryActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
