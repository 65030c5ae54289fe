/*
 * Sets the price mapper field of a GiftCardView from a single Provider, whose get() is called on
 * every injectMembers call rather than when the injector is built.
 */
package pl.cysator.answer.ui.screens.checkout.paymentmethod.giftcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;

public final class GiftCardView_MembersInjector implements MembersInjector<GiftCardView> {
  private final Provider<NetworkPriceMapper> priceMapper;

  public GiftCardView_MembersInjector(Provider<NetworkPriceMapper> priceMapper) {
    this.priceMapper = priceMapper;
  }

  public static MembersInjector<GiftCardView> create(Provider<NetworkPriceMapper> priceMapper) {
    return new GiftCardView_MembersInjector(priceMapper);
  }

  @Override
  public void injectMembers(GiftCardView instance) {
    injectPriceMapper(instance, priceMapper.get());
  }

  /**
   * Direct field write; it can be used on its own to supply a mapper without a Provider.
   */
  public static void injectPriceMapper(GiftCardView instance, NetworkPriceMapper priceMapper) {
    instance.priceMapper = priceMapper;
  }
}
