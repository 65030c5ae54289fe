/*
 * Injects a CheckoutAddressUpdateActivity. Three fields that other address screens also use are
 * set through the base and address activity helpers. A fourth field, the checkout executor, is
 * assigned directly by this class. The four providers are kept from construction, and
 * injectMembers reads each of them once per call, so a provider that returns a new instance each
 * time gives every activity its own objects.
 */
package pl.cysator.answer.ui.screens.address.update.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.ui.screens.address.AddressActivity_MembersInjector;

public final class CheckoutAddressUpdateActivity_MembersInjector implements MembersInjector<CheckoutAddressUpdateActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<MarketManager> marketManagerProvider;

  /**
   * This is the only provider whose value this class writes itself; the other three feed helpers
   * of other injectors.
   */
  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public CheckoutAddressUpdateActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  /**
   * Works the same as the constructor and takes its providers in the same order as the fields they
   * fill.
   */
  public static MembersInjector<CheckoutAddressUpdateActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    return new CheckoutAddressUpdateActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, marketManagerProvider, checkoutExecutorProvider);
  }

  @Override
  public void injectMembers(CheckoutAddressUpdateActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    AddressActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    AddressActivity_MembersInjector.injectMarketManager(instance, marketManagerProvider.get());
    // The checkout executor is set last, after the three shared fields, through the public helper
    // below.
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
  }

  /**
   * Writes straight into the activity's field, so that field must be reachable from this package.
   * Because the method is public and static, it can also set or replace the executor on its own,
   * without running the other injections.
   */
  public static void injectCheckoutExecutor(CheckoutAddressUpdateActivity instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }
}
