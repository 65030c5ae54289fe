/*
 * Sets a RefundSummaryValuesView's priceMapper field from a provider. injectMembers fetches a
 * value from the provider on each call and assigns it through injectPriceMapper, which can also be
 * used alone with an existing mapper.
 */
package pl.cysator.answer.ui.customviews;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;

public final class RefundSummaryValuesView_MembersInjector implements MembersInjector<RefundSummaryValuesView> {
  private final Provider<NetworkPriceMapper> priceMapperProvider;

  public RefundSummaryValuesView_MembersInjector(Provider<NetworkPriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  public static MembersInjector<RefundSummaryValuesView> create(
      Provider<NetworkPriceMapper> priceMapperProvider) {
    return new RefundSummaryValuesView_MembersInjector(priceMapperProvider);
  }

  @Override
  public void injectMembers(RefundSummaryValuesView instance) {
    // The provider is queried at injection time, not when this injector is built.
    injectPriceMapper(instance, priceMapperProvider.get());
  }

  public static void injectPriceMapper(RefundSummaryValuesView instance, NetworkPriceMapper priceMapper) {
    instance.priceMapper = priceMapper;
  }
}
