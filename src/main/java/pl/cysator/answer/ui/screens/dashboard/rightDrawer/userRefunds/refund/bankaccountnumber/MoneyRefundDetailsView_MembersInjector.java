/*
 * Gives a MoneyRefundDetailsView its NetworkPriceMapper. create wraps a single provider, and
 * injectMembers fetches one mapper and assigns it to the view's priceMapper field, with no
 * base-class step.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;

public final class MoneyRefundDetailsView_MembersInjector implements MembersInjector<MoneyRefundDetailsView> {
  private final Provider priceMapperProvider;
  
  public MoneyRefundDetailsView_MembersInjector(Provider<NetworkPriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  public static MembersInjector<MoneyRefundDetailsView> create(Provider<NetworkPriceMapper> priceMapperProvider) {
    return new MoneyRefundDetailsView_MembersInjector(priceMapperProvider);
  }

  @Override
  public void injectMembers(MoneyRefundDetailsView instance) {
    injectPriceMapper(instance, (NetworkPriceMapper) priceMapperProvider.get());
  }

  /**
   * Writes the field directly; a null mapper is kept as given.
   */
  public static void injectPriceMapper(MoneyRefundDetailsView instance, NetworkPriceMapper priceMapper) {
    instance.priceMapper = priceMapper;
  }
}
