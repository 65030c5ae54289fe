/*
 * Fills the four injected fields of a CheckoutAddressChoiceFragment. The constructor or create
 * stores one provider per field, and each injectMembers call takes a fresh value from every
 * provider. Each value goes through a static setter of this class that writes the fragment field
 * directly. Unlike the activity injectors, the analytics executor and messages provider here are
 * fields of the fragment itself, so no base-class injector is called.
 */
package pl.cysator.answer.ui.screens.checkout.addresses;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class CheckoutAddressChoiceFragment_MembersInjector implements MembersInjector<CheckoutAddressChoiceFragment> {
  /**
   * The four providers are final and not null-checked; a null one fails only when injectMembers
   * calls get on it.
   */
  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public CheckoutAddressChoiceFragment_MembersInjector(
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  /**
   * Argument order is checkout, analytics, messages, market, matching the constructor; all four
   * types differ, so a swap cannot compile.
   */
  public static MembersInjector<CheckoutAddressChoiceFragment> create(
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new CheckoutAddressChoiceFragment_MembersInjector(checkoutExecutorProvider, analyticsExecutorProvider, messagesProvider, marketManagerProvider);
  }

  /**
   * The fields are set in the order checkout, analytics, messages, market. If one get throws, the
   * fields set before it keep their new values and the rest stay unchanged.
   */
  @Override
  public void injectMembers(CheckoutAddressChoiceFragment instance) {
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectMessagesProvider(instance, messagesProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
  }

  /**
   * Each of the four static setters assigns its field directly, accepts null and overwrites any
   * earlier value; they can be called without an injector instance.
   */
  public static void injectCheckoutExecutor(CheckoutAddressChoiceFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectAnalyticsExecutor(CheckoutAddressChoiceFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectMessagesProvider(CheckoutAddressChoiceFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectMarketManager(CheckoutAddressChoiceFragment instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }
}
