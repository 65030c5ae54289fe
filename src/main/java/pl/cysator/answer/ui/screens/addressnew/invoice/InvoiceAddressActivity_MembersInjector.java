/*
 * Fills an InvoiceAddressActivity's injectable fields from four providers. A caller builds the
 * injector through create, which takes one provider for each dependency, and later calls
 * injectMembers with the activity. That call runs get once on each provider and writes each result
 * into the matching field. The analytics executor goes through BaseActivity_MembersInjector. The
 * messages provider, user executor and market manager go through the static inject methods here,
 * which other code can also call with a value it already holds.
 */
package pl.cysator.answer.ui.screens.addressnew.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class InvoiceAddressActivity_MembersInjector implements MembersInjector<InvoiceAddressActivity> {
  /**
   * The providers are kept unread until injectMembers runs, so no dependency is requested when the
   * injector is built.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public InvoiceAddressActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider, Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  public static MembersInjector<InvoiceAddressActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider, Provider<MarketManager> marketManagerProvider) {
    // Each provider has a distinct type, so passing two of them in the wrong order fails to
    // compile instead of swapping fields.
    return new InvoiceAddressActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, userExecutorProvider, marketManagerProvider);
  }

  /**
   * This is a plain field write with no check, so a null MarketManager is stored as is.
   */
  public static void injectMarketManager(InvoiceAddressActivity instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  public static void injectMessagesProvider(InvoiceAddressActivity instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectUserExecutor(InvoiceAddressActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  @Override
  public void injectMembers(InvoiceAddressActivity instance) {
    // The analytics field belongs to the base activity, so the base injector's static method
    // writes it, not a method of this class.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectMessagesProvider(instance, messagesProviderProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    // Each call to injectMembers calls get again, so injecting the same instance twice overwrites
    // all four fields with fresh provider results.
    injectMarketManager(instance, marketManagerProvider.get());
  }
}
