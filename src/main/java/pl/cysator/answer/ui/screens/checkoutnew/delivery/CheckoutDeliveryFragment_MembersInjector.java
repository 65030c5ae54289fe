/*
 * Sets the checkout executor and analytics executor on a CheckoutDeliveryFragment from two Dagger
 * providers. The injector keeps the providers from construction, and each injectMembers call
 * fetches one value from each. Each value is written with a static setter that assigns the
 * fragment field directly.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class CheckoutDeliveryFragment_MembersInjector implements MembersInjector<CheckoutDeliveryFragment> {
  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  /**
   * Stores both providers without calling them, so constructing the injector never triggers
   * dependency creation.
   */
  public CheckoutDeliveryFragment_MembersInjector(
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<CheckoutDeliveryFragment> create(
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new CheckoutDeliveryFragment_MembersInjector(checkoutExecutorProvider, analyticsExecutorProvider);
  }

  public static void injectAnalyticsExecutor(CheckoutDeliveryFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectCheckoutExecutor(CheckoutDeliveryFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  @Override
  public void injectMembers(CheckoutDeliveryFragment instance) {
    // The checkout executor goes first; if its provider throws, analyticsExecutor is not set.
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }
}
