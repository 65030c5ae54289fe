/*
 * Bridges DashboardModule's order summary binding to a Dagger Factory. Each get() asks the
 * provider for an OrderSummaryPresenter and passes it to the module, which hands it back as the
 * OrderSummaryMvp interface type. The create method builds the factory. The static provideInstance
 * and proxy methods run the same two steps without keeping any state between calls.
 */
package pl.cysator.answer.ui.screens.dashboard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.dashboard.orderSummary.mvp.OrderSummaryMvp;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.mvp.OrderSummaryPresenter;

/**
 * Passes the presenter built by the given provider through the module's orderSummaryPresenter,
 * which exposes it as OrderSummaryMvp.OrderSummaryPresenter.
 */
public final class DashboardModule_OrderSummaryPresenterFactory implements Factory<OrderSummaryMvp.OrderSummaryPresenter> {
  private final DashboardModule module;

  /**
   * Supplies the concrete presenter. The factory keeps no copy of what it returns, so every get()
   * calls this provider again.
   */
  private final Provider<OrderSummaryPresenter> presenterProvider;

  public DashboardModule_OrderSummaryPresenterFactory(DashboardModule module,
      Provider<OrderSummaryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderSummaryMvp.OrderSummaryPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static DashboardModule_OrderSummaryPresenterFactory create(DashboardModule module,
      Provider<OrderSummaryPresenter> presenterProvider) {
    return new DashboardModule_OrderSummaryPresenterFactory(module, presenterProvider);
  }

  public static OrderSummaryMvp.OrderSummaryPresenter provideInstance(DashboardModule module,
      Provider<OrderSummaryPresenter> presenterProvider) {
    // The concrete presenter is obtained before the module runs, so the module only ever receives
    // an already built instance.
    return proxyOrderSummaryPresenter(module, presenterProvider.get());
  }

  public static OrderSummaryMvp.OrderSummaryPresenter proxyOrderSummaryPresenter(DashboardModule instance,
      OrderSummaryPresenter presenter) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(instance.orderSummaryPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
