/*
 * Fills the @Inject fields of OrderSummaryFragment from three providers. injectMembers sets the
 * fields inherited from MvpFragment through MvpFragment_MembersInjector first, then the fragment's
 * own presenter and analyticsExecutor. analyticsExecutorProvider is read twice, once for the base
 * field and once for the subclass field. The static inject methods write the package-visible
 * fields directly, which requires this class to share the fragment's package.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.mvp.OrderSummaryMvp;

public final class OrderSummaryFragment_MembersInjector implements MembersInjector<OrderSummaryFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  /**
   * Supplies the presenter that the fragment returns from createPresenter.
   */
  private final Provider<OrderSummaryMvp.OrderSummaryPresenter> presenterProvider;

  public OrderSummaryFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<OrderSummaryMvp.OrderSummaryPresenter> presenterProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderSummaryFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<OrderSummaryMvp.OrderSummaryPresenter> presenterProvider) {
    return new OrderSummaryFragment_MembersInjector(analyticsExecutorProvider, messagesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderSummaryFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    // The presenter is set before the fragment's own analytics field; both come after the
    // base-class members.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  public static void injectPresenter(OrderSummaryFragment instance,
      OrderSummaryMvp.OrderSummaryPresenter presenter) {
    // Assigned directly, so the fragment's presenter field must stay non-private.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsExecutor(OrderSummaryFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    // A separate field from the one MvpFragment holds, filled by its own provider call.
    instance.analyticsExecutor = analyticsExecutor;
  }
}
