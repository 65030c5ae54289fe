/*
 * Builds an OrderDetailsPresenter for Dagger from the UserExecutor provider. Each get call creates
 * a new presenter with the provider's current value.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.domain.user.UserExecutor;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<UserExecutor> userExecutorProvider;

  public OrderDetailsPresenter_Factory(Provider<UserExecutor> userExecutorProvider) {
    this.userExecutorProvider = userExecutorProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Delegates to provideInstance, which reads the provider anew each time.
    return provideInstance(userExecutorProvider);
  }

  public static OrderDetailsPresenter_Factory create(Provider<UserExecutor> userExecutorProvider) {
    return new OrderDetailsPresenter_Factory(userExecutorProvider);
  }

  /**
   * Lets an already resolved UserExecutor be passed in directly.
   */
  public static OrderDetailsPresenter newOrderDetailsPresenter(UserExecutor userExecutor) {
    return new OrderDetailsPresenter(userExecutor);
  }

  public static OrderDetailsPresenter provideInstance(Provider<UserExecutor> userExecutorProvider) {
    return new OrderDetailsPresenter(userExecutorProvider.get());
  }
}
