/*
 * Fills the two injected fields of ProductDetailsView, presenter and analyticsExecutor, from
 * Dagger providers. create builds the injector from those providers. injectMembers asks each
 * provider for a value at call time and assigns it through static helpers that write the
 * package-visible fields directly, and each helper can also set its field on its own.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.products.details.mvp.ProductDetailsMvp;

public final class ProductDetailsView_MembersInjector implements MembersInjector<ProductDetailsView> {
  private final Provider<ProductDetailsMvp.ProductDetailsPresenter> presenterProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public ProductDetailsView_MembersInjector(
      Provider<ProductDetailsMvp.ProductDetailsPresenter> presenterProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<ProductDetailsView> create(
      Provider<ProductDetailsMvp.ProductDetailsPresenter> presenterProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new ProductDetailsView_MembersInjector(presenterProvider, analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(ProductDetailsView instance) {
    // Each call to injectMembers calls get() again; whether it yields the same instance depends on
    // how the provider is scoped.
    injectDetailsPresenter(instance, presenterProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  public static void injectDetailsPresenter(ProductDetailsView instance,
      ProductDetailsMvp.ProductDetailsPresenter detailsPresenter) {
    // A direct field write, which works because presenter is package-visible and this class is in
    // the same package.
    instance.presenter = detailsPresenter;
  }

  public static void injectAnalyticsExecutor(ProductDetailsView instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
