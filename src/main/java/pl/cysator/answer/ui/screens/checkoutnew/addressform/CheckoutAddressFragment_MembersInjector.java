/*
 * Injects the messages provider, checkout executor and market manager into a
 * CheckoutAddressFragment. The three providers are held from construction, and injectMembers pulls
 * one value from each, in that order, handing it to a static setter that assigns the fragment's
 * field directly.
 */
package pl.cysator.answer.ui.screens.checkoutnew.addressform;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class CheckoutAddressFragment_MembersInjector implements MembersInjector<CheckoutAddressFragment> {
  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public CheckoutAddressFragment_MembersInjector(
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.messagesProviderProvider = messagesProviderProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  /**
   * create returns the interface type, so callers depend only on MembersInjector; it otherwise
   * behaves exactly like the constructor.
   */
  public static MembersInjector<CheckoutAddressFragment> create(
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new CheckoutAddressFragment_MembersInjector(messagesProviderProvider, checkoutExecutorProvider, marketManagerProvider);
  }

  public static void injectCheckoutExecutor(CheckoutAddressFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectMarketManager(CheckoutAddressFragment instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  /**
   * Direct field assignment means renaming messagesProvider in the fragment, or making it private,
   * breaks this setter.
   */
  public static void injectMessagesProvider(CheckoutAddressFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  @Override
  public void injectMembers(CheckoutAddressFragment instance) {
    // If a provider's get() throws here, the later fields are left untouched.
    injectMessagesProvider(instance, messagesProviderProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
  }
}
