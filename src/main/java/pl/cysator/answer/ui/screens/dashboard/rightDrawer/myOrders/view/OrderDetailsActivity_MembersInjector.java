/*
 * A Dagger MembersInjector that writes provider results into an OrderDetailsActivity's injected
 * fields. injectMembers first sets the base-activity analytics executor and messages provider. It
 * then sets the presenter, and last the activity's own messagesProvider field, which is used for
 * the cancel-confirmation texts. The messages provider is asked twice per call, once for each
 * messages field. Whether both fields hold the same object depends on how that provider is scoped.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.OrderDetailsMvp;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<OrderDetailsMvp.OrderDetailsPresenter> presenterProvider;

  public OrderDetailsActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<OrderDetailsMvp.OrderDetailsPresenter> presenterProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<OrderDetailsMvp.OrderDetailsPresenter> presenterProvider) {
    return new OrderDetailsActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMessagesProvider(instance, messagesProviderProvider.get());
  }

  public static void injectMessagesProvider(OrderDetailsActivity instance,
      AnswearMessagesProvider messagesProvider) {
    // This direct assignment works because the field has package access in OrderDetailsActivity,
    // which is in the same package.
    instance.messagesProvider = messagesProvider;
  }

  public static void injectPresenter(OrderDetailsActivity instance, OrderDetailsMvp.OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
