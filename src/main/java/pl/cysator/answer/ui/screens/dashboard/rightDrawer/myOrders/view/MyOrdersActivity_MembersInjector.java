/*
 * A Dagger MembersInjector that fills a MyOrdersActivity's injected fields from three providers.
 * injectMembers first sets the two base-activity fields, the analytics executor and the messages
 * provider, through the base activity's injector. It then writes the presenter field directly.
 * Each provider is asked once per injectMembers call, so whether instances are shared between
 * screens depends on how those providers are scoped.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.MyOrdersMvp;

public final class MyOrdersActivity_MembersInjector implements MembersInjector<MyOrdersActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<MyOrdersMvp.MyOrdersPresenter> presenterProvider;

  public MyOrdersActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MyOrdersMvp.MyOrdersPresenter> presenterProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyOrdersActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MyOrdersMvp.MyOrdersPresenter> presenterProvider) {
    return new MyOrdersActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyOrdersActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyOrdersActivity instance, MyOrdersMvp.MyOrdersPresenter presenter) {
    // This direct assignment works because the presenter field in MyOrdersActivity has package
    // access and this class is in the same package.
    instance.presenter = presenter;
  }
}
