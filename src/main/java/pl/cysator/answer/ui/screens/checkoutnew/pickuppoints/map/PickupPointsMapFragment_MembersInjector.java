/*
 * Supplies PickupPointsMapFragment with its CheckoutExecutor: the stored provider is queried once
 * per injectMembers call, and the result is written straight into the fragment's field through the
 * static setter.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class PickupPointsMapFragment_MembersInjector implements
    MembersInjector<PickupPointsMapFragment> {
  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public PickupPointsMapFragment_MembersInjector(
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  public static MembersInjector<PickupPointsMapFragment> create(
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    return new PickupPointsMapFragment_MembersInjector(checkoutExecutorProvider);
  }

  @Override
  public void injectMembers(PickupPointsMapFragment instance) {
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
  }

  /**
   * Plain field write that needs no provider, and it requires checkoutExecutor in the fragment to
   * be visible to this package.
   */
  public static void injectCheckoutExecutor(PickupPointsMapFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }
}
