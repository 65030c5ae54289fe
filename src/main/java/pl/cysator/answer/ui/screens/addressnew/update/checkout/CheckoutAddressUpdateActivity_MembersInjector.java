/*
 * Fills a CheckoutAddressUpdateActivity's injectable fields from four providers. Once create has
 * built the injector, injectMembers calls get on each provider once. It writes the analytics
 * executor through BaseActivity_MembersInjector, the messages provider and market manager through
 * AddressActivityNew_MembersInjector, and the checkout executor through its own static
 * injectCheckoutExecutor. The first three writes match those of AddressUpdateActivity's injector,
 * and the checkout executor is added as a fourth.
 */
package pl.cysator.answer.ui.screens.addressnew.update.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.ui.screens.addressnew.AddressActivityNew_MembersInjector;

public final class CheckoutAddressUpdateActivity_MembersInjector implements MembersInjector<CheckoutAddressUpdateActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<MarketManager> marketManagerProvider;

  /**
   * This provider is the only dependency that the shared address-activity injectors do not handle.
   */
  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public CheckoutAddressUpdateActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  public static MembersInjector<CheckoutAddressUpdateActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    // The arguments pass through in constructor order. Each provider type is distinct, so a
    // swapped argument fails to compile.
    return new CheckoutAddressUpdateActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, marketManagerProvider, checkoutExecutorProvider);
  }

  /**
   * This writes the field directly from a value the caller already holds, with no provider
   * involved. Null is stored unchanged.
   */
  public static void injectCheckoutExecutor(CheckoutAddressUpdateActivity instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  @Override
  public void injectMembers(CheckoutAddressUpdateActivity instance) {
    // The inherited fields are written through the base and address-activity injectors before the
    // checkout executor is set.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    AddressActivityNew_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    AddressActivityNew_MembersInjector.injectMarketManager(instance, marketManagerProvider.get());
    // This is the only field that this class writes itself, and each call to injectMembers
    // overwrites it with a fresh provider result.
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
  }
}
