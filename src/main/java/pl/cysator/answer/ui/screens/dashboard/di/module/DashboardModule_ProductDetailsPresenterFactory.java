/*
 * Supplies ProductDetailsMvp.ProductDetailsPresenter by taking a concrete ProductDetailsPresenter
 * from the injected provider and handing it to DashboardModule.productDetailsPresenter, whose
 * result must be non-null. get calls provideInstance, which resolves the provider and then calls
 * the proxy method; create just stores the module and provider.
 */
package pl.cysator.answer.ui.screens.dashboard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.dashboard.products.details.mvp.ProductDetailsMvp;
import pl.cysator.answer.ui.screens.dashboard.products.details.mvp.ProductDetailsPresenter;

public final class DashboardModule_ProductDetailsPresenterFactory implements Factory<ProductDetailsMvp.ProductDetailsPresenter> {
  private final DashboardModule module;

  /**
   * Held unresolved so that a presenter is obtained only when get is called.
   */
  private final Provider<pl.cysator.answer.ui.screens.dashboard.products.details.mvp.ProductDetailsPresenter> presenterProvider;

  public DashboardModule_ProductDetailsPresenterFactory(DashboardModule module,
      Provider<pl.cysator.answer.ui.screens.dashboard.products.details.mvp.ProductDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProductDetailsMvp.ProductDetailsPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ProductDetailsMvp.ProductDetailsPresenter provideInstance(DashboardModule module,
      Provider<pl.cysator.answer.ui.screens.dashboard.products.details.mvp.ProductDetailsPresenter> presenterProvider) {
    // The provider is resolved on every call, so whether each call yields a new presenter depends
    // on that provider.
    return proxyProductDetailsPresenter(module, presenterProvider.get());
  }

  public static DashboardModule_ProductDetailsPresenterFactory create(DashboardModule module,
      Provider<pl.cysator.answer.ui.screens.dashboard.products.details.mvp.ProductDetailsPresenter> presenterProvider) {
    return new DashboardModule_ProductDetailsPresenterFactory(module, presenterProvider);
  }

  public static ProductDetailsMvp.ProductDetailsPresenter proxyProductDetailsPresenter(DashboardModule instance,
      ProductDetailsPresenter presenter) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.productDetailsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
