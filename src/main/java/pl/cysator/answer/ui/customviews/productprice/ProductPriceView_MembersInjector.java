/*
 * A Dagger members injector for ProductPriceView. injectMembers takes one value from each provider
 * and assigns analyticsExecutor, then marketManager, directly to the view's fields. The static
 * inject methods let a component set either field alone. create builds the injector from the two
 * providers, in the same order as the constructor.
 */
package pl.cysator.answer.ui.customviews.productprice;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class ProductPriceView_MembersInjector implements MembersInjector<ProductPriceView> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public ProductPriceView_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  public static MembersInjector<ProductPriceView> create(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new ProductPriceView_MembersInjector(analyticsExecutorProvider, marketManagerProvider);
  }

  @Override
  public void injectMembers(ProductPriceView instance) {
    // The providers are queried only when injection runs, not when the injector is built.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
  }

  public static void injectAnalyticsExecutor(ProductPriceView instance, AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectMarketManager(ProductPriceView instance, MarketManager marketManager) {
    instance.marketManager = marketManager;
  }
}
