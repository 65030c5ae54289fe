/*
 * Dagger member injector that sets the analyticsExecutor field of the available-product view.
 * injectMembers takes a value from the provider and passes it to the static
 * injectAnalyticsExecutor, which the component can also call directly. The provider is fixed when
 * the injector is created through the constructor or create.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.item.available;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Injector for the available-product view. A view has no base injector, so only its own
 * analytics field is set.
 */
public final class ProductDetailsItemAvailableView_MembersInjector implements MembersInjector<ProductDetailsItemAvailableView> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public ProductDetailsItemAvailableView_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<ProductDetailsItemAvailableView> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new ProductDetailsItemAvailableView_MembersInjector(analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(ProductDetailsItemAvailableView instance) {
    // The provider is asked once per injected view; whether it gives the same instance each time
    // depends on how that binding is scoped.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  public static void injectAnalyticsExecutor(ProductDetailsItemAvailableView instance,
      AnalyticsExecutor analyticsExecutor) {
    // The field is written directly, so it must stay reachable from this package.
    instance.analyticsExecutor = analyticsExecutor;
  }
}
