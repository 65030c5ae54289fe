/*
 * Injects a ProductDetailedInformationView's analytics executor and market manager. It reads each
 * of the two Providers once per injectMembers call and assigns the view's fields through the
 * static setters, in that order.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.item.detailedinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class ProductDetailedInformationView_MembersInjector implements MembersInjector<ProductDetailedInformationView> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public ProductDetailedInformationView_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  public static MembersInjector<ProductDetailedInformationView> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new ProductDetailedInformationView_MembersInjector(analyticsExecutorProvider, marketManagerProvider);
  }

  @Override
  public void injectMembers(ProductDetailedInformationView instance) {
    // If the analytics get() throws, injection stops before marketManager is assigned, leaving
    // that field untouched.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
  }

  public static void injectAnalyticsExecutor(ProductDetailedInformationView instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  /**
   * Writes the field directly, so marketManager on the view must stay non-private and visible
   * within this package for this line to compile.
   */
  public static void injectMarketManager(ProductDetailedInformationView instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }
}
