/*
 * Sets a PriceRangeView's marketManager and priceMapper fields from two providers. The constructor
 * or create only stores the providers. injectMembers then asks each provider for a value on every
 * call and writes it through the static inject methods, which can also be called alone with ready
 * instances. The fields are assigned directly, so they must not be private in PriceRangeView.
 */
package pl.cysator.answer.ui.customviews;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;

public final class PriceRangeView_MembersInjector implements MembersInjector<PriceRangeView> {
  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<NetworkPriceMapper> priceMapperProvider;

  public PriceRangeView_MembersInjector(Provider<MarketManager> marketManagerProvider,
      Provider<NetworkPriceMapper> priceMapperProvider) {
    this.marketManagerProvider = marketManagerProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  public static MembersInjector<PriceRangeView> create(
      Provider<MarketManager> marketManagerProvider,
      Provider<NetworkPriceMapper> priceMapperProvider) {
    return new PriceRangeView_MembersInjector(marketManagerProvider, priceMapperProvider);
  }

  @Override
  public void injectMembers(PriceRangeView instance) {
    // A fresh get() runs on each injection, so the provider decides whether instances are shared
    // between views.
    injectMarketManager(instance, marketManagerProvider.get());
    injectPriceMapper(instance, priceMapperProvider.get());
  }

  public static void injectMarketManager(PriceRangeView instance, MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  public static void injectPriceMapper(PriceRangeView instance, NetworkPriceMapper priceMapper) {
    instance.priceMapper = priceMapper;
  }
}
