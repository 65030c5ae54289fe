/*
 * Builds a MyOrdersPresenter for Dagger, using the UserExecutor its provider supplies at that
 * moment. Each get call creates a new presenter.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.domain.user.UserExecutor;

public final class MyOrdersPresenter_Factory implements Factory<MyOrdersPresenter> {
  private final Provider<UserExecutor> userExecutorProvider;

  public MyOrdersPresenter_Factory(Provider<UserExecutor> userExecutorProvider) {
    this.userExecutorProvider = userExecutorProvider;
  }

  @Override
  public MyOrdersPresenter get() {
    // Reads the provider on every call, so no presenter instance is reused.
    return provideInstance(userExecutorProvider);
  }

  public static MyOrdersPresenter_Factory create(Provider<UserExecutor> userExecutorProvider) {
    return new MyOrdersPresenter_Factory(userExecutorProvider);
  }

  /**
   * Lets an already resolved UserExecutor be passed in directly.
   */
  public static MyOrdersPresenter newMyOrdersPresenter(UserExecutor userExecutor) {
    return new MyOrdersPresenter(userExecutor);
  }

  public static MyOrdersPresenter provideInstance(Provider<UserExecutor> userExecutorProvider) {
    return new MyOrdersPresenter(userExecutorProvider.get());
  }
}
