package pl.cysator.answer.ui.screens.dashboard.products.details.item.unavailable;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Injector for the unavailable-product view. A view has no base injector, so only its own
 * analytics field is set.
 */
public final class ProductDetailsItemUnavailableView_MembersInjector implements MembersInjector<ProductDetailsItemUnavailableView> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public ProductDetailsItemUnavailableView_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<ProductDetailsItemUnavailableView> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new ProductDetailsItemUnavailableView_MembersInjector(analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(ProductDetailsItemUnavailableView instance) {
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  public static void injectAnalyticsExecutor(ProductDetailsItemUnavailableView instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
