/*
 * Dagger members injector for the container fragment, which assigns the presenter and analytics
 * executor directly to its package-visible fields. injectMembers asks each provider for a value on
 * every call, so each fragment gets whatever the providers give at that time. The static inject
 * methods set one field each and can be called on their own.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.products.details.mvp.ProductDetailsContainerMvp;

public final class ProductDetailsContainerFragment_MembersInjector implements MembersInjector<ProductDetailsContainerFragment> {
  private final Provider<ProductDetailsContainerMvp.ProductDetailsContainerPresenter> presenterProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public ProductDetailsContainerFragment_MembersInjector(
      Provider<ProductDetailsContainerMvp.ProductDetailsContainerPresenter> presenterProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<ProductDetailsContainerFragment> create(
      Provider<ProductDetailsContainerMvp.ProductDetailsContainerPresenter> presenterProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new ProductDetailsContainerFragment_MembersInjector(presenterProvider, analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(ProductDetailsContainerFragment instance) {
    // The presenter is set before the analytics executor, in the order the providers are listed.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  public static void injectPresenter(ProductDetailsContainerFragment instance,
      ProductDetailsContainerMvp.ProductDetailsContainerPresenter presenter) {
    // A direct field write, which is possible because this class is in the fragment's package.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsExecutor(ProductDetailsContainerFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
