/*
 * Supplies the product-details container presenter by calling
 * DashboardModule.productDetailsContainerPresenter and rejecting a null result. get,
 * provideInstance and the proxy method form one chain, and create only wraps the module.
 */
package pl.cysator.answer.ui.screens.dashboard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.ui.screens.dashboard.products.details.mvp.ProductDetailsContainerMvp;

public final class DashboardModule_ProductDetailsContainerPresenterFactory implements Factory<ProductDetailsContainerMvp.ProductDetailsContainerPresenter> {
  private final DashboardModule module;

  public DashboardModule_ProductDetailsContainerPresenterFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailsContainerMvp.ProductDetailsContainerPresenter get() {
    // The module is asked again on each call; this class keeps no instance, so reuse depends on
    // the module method.
    return provideInstance(module);
  }

  public static ProductDetailsContainerMvp.ProductDetailsContainerPresenter provideInstance(DashboardModule module) {
    return proxyProductDetailsContainerPresenter(module);
  }

  public static DashboardModule_ProductDetailsContainerPresenterFactory create(DashboardModule module) {
    return new DashboardModule_ProductDetailsContainerPresenterFactory(module);
  }

  public static ProductDetailsContainerMvp.ProductDetailsContainerPresenter proxyProductDetailsContainerPresenter(
      DashboardModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.productDetailsContainerPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
