/*
 * Fills the three injected fields of a CheckoutAddressFragment: the messages provider, checkout
 * executor and market manager. The constructor or create keeps one provider per field. Each
 * injectMembers call takes a new value from every provider and passes it to a static setter that
 * writes the field directly.
 */
package pl.cysator.answer.ui.screens.checkout.addressform;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class CheckoutAddressFragment_MembersInjector implements MembersInjector<CheckoutAddressFragment> {
  /**
   * The providers are never null-checked; a null one throws a NullPointerException at its get call
   * in injectMembers.
   */
  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public CheckoutAddressFragment_MembersInjector(
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.messagesProvider = messagesProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  /**
   * Here the messages provider comes first, unlike in the address choice injector; the three types
   * differ, so a wrong order cannot compile.
   */
  public static MembersInjector<CheckoutAddressFragment> create(
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new CheckoutAddressFragment_MembersInjector(messagesProvider, checkoutExecutorProvider, marketManagerProvider);
  }

  /**
   * The fields are written in the order messages, checkout, market. An exception from a later get
   * leaves the earlier fields already replaced.
   */
  @Override
  public void injectMembers(CheckoutAddressFragment instance) {
    injectMessagesProvider(instance, messagesProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
  }

  /**
   * Each static setter assigns directly, accepts null and replaces any prior value.
   */
  public static void injectMessagesProvider(CheckoutAddressFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectCheckoutExecutor(CheckoutAddressFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectMarketManager(CheckoutAddressFragment instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }
}
