package pl.cysator.answer.ui.screens.dashboard.products.details.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Dagger injector for ProductDetailsActivity. Its only injected member is the analytics executor,
 * which is declared on BaseActivity.
 */
public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public ProductDetailsActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new ProductDetailsActivity_MembersInjector(analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // The provider is queried on every injection, so each injected instance receives whatever the
    // provider hands out at that moment.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }
}
