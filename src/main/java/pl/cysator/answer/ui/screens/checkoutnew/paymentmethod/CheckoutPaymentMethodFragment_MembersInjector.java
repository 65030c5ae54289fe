/*
 * Fills the checkout executor and analytics executor fields of a CheckoutPaymentMethodFragment.
 * Two providers are kept from construction. injectMembers resolves each once per call and hands
 * the value to a static setter that writes the fragment's field directly, so both fields must be
 * non-private.
 */
package pl.cysator.answer.ui.screens.checkoutnew.paymentmethod;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class CheckoutPaymentMethodFragment_MembersInjector implements MembersInjector<CheckoutPaymentMethodFragment> {
  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public CheckoutPaymentMethodFragment_MembersInjector(
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<CheckoutPaymentMethodFragment> create(
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new CheckoutPaymentMethodFragment_MembersInjector(checkoutExecutorProvider, analyticsExecutorProvider);
  }

  /**
   * Overwrites any earlier value, so calling injectMembers again replaces both fields with fresh
   * get() results.
   */
  public static void injectAnalyticsExecutor(CheckoutPaymentMethodFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectCheckoutExecutor(CheckoutPaymentMethodFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  @Override
  public void injectMembers(CheckoutPaymentMethodFragment instance) {
    // The checkout executor is fetched and set before analytics; a throwing provider here leaves
    // analyticsExecutor unchanged.
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }
}
