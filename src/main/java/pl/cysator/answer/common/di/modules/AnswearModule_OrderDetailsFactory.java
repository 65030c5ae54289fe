/*
 * Produces the order-details presenter contract through AnswearModule. get calls the static
 * provideInstance, which takes a concrete OrderDetailsPresenter from the provider and passes it to
 * proxyOrderDetails. That method invokes the module's binding method and turns a null result into
 * a NullPointerException.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.OrderDetailsMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.OrderDetailsPresenter;

public final class AnswearModule_OrderDetailsFactory implements Factory<OrderDetailsMvp.OrderDetailsPresenter> {
  private final AnswearModule module;

  /**
   * Queried on each get call; any instance sharing comes from this provider.
   */
  private final Provider<OrderDetailsPresenter> provider;

  public AnswearModule_OrderDetailsFactory(
      AnswearModule module, Provider<OrderDetailsPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public OrderDetailsMvp.OrderDetailsPresenter get() {
    return provideInstance(module, provider);
  }

  /**
   * Static entry point, equivalent to the constructor, keeping the module and provider for all
   * later get calls.
   */
  public static AnswearModule_OrderDetailsFactory create(
      AnswearModule module, Provider<OrderDetailsPresenter> provider) {
    return new AnswearModule_OrderDetailsFactory(module, provider);
  }

  public static OrderDetailsMvp.OrderDetailsPresenter provideInstance(
      AnswearModule module, Provider<OrderDetailsPresenter> provider) {
    return proxyOrderDetails(module, provider.get());
  }

  public static OrderDetailsMvp.OrderDetailsPresenter proxyOrderDetails(
      AnswearModule instance, OrderDetailsPresenter orderDetailsPresenter) {
    return Preconditions.checkNotNull(instance.provideOrderDetailsPresenter(orderDetailsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
