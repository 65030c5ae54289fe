/*
 * Populates five fields of a CheckoutAddressChoiceFragment from Dagger providers, with no
 * base-class injector involved. The providers are stored at construction and only queried inside
 * injectMembers, which calls get() once on each and passes the result to the matching static
 * setter. The setters write straight into the fragment's fields, so those fields must be
 * non-private and reachable from this package.
 */
package pl.cysator.answer.ui.screens.checkoutnew.addresses;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class CheckoutAddressChoiceFragment_MembersInjector implements MembersInjector<CheckoutAddressChoiceFragment> {
  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearPreferences> answearPreferencesProvider;

  private final Provider<AnswearMessagesProvider> answearMessagesProviderProvider;

  private final Provider<MarketManager> marketManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved here, so building the injector does
   * nothing beyond these assignments.
   */
  public CheckoutAddressChoiceFragment_MembersInjector(
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearPreferences> answearPreferencesProvider,
      Provider<AnswearMessagesProvider> answearMessagesProviderProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.answearPreferencesProvider = answearPreferencesProvider;
    this.answearMessagesProviderProvider = answearMessagesProviderProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  public static MembersInjector<CheckoutAddressChoiceFragment> create(
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearPreferences> answearPreferencesProvider,
      Provider<AnswearMessagesProvider> answearMessagesProviderProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new CheckoutAddressChoiceFragment_MembersInjector(checkoutExecutorProvider, analyticsExecutorProvider, answearPreferencesProvider, answearMessagesProviderProvider, marketManagerProvider);
  }

  public static void injectAnalyticsExecutor(CheckoutAddressChoiceFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectAnswearPreferences(CheckoutAddressChoiceFragment instance,
      AnswearPreferences answearPreferences) {
    instance.answearPreferences = answearPreferences;
  }

  public static void injectCheckoutExecutor(CheckoutAddressChoiceFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectMarketManager(CheckoutAddressChoiceFragment instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  /**
   * The setter is named after the target field messagesProvider, while the provider field that
   * feeds it is answearMessagesProviderProvider; keep the two in step when renaming.
   */
  public static void injectMessagesProvider(CheckoutAddressChoiceFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  /**
   * The order is checkout, analytics, preferences, messages, market. If any get() throws, the
   * fields after it keep whatever they held before.
   */
  @Override
  public void injectMembers(CheckoutAddressChoiceFragment instance) {
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectAnswearPreferences(instance, answearPreferencesProvider.get());
    injectMessagesProvider(instance, answearMessagesProviderProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
  }
}
