/*
 * Fills the injectable fields of an AddressUpdateActivity by taking one object from each of three
 * providers and handing it to the static helpers of the base and address activity injectors. The
 * providers are stored once at construction. Each injectMembers call asks every provider again, so
 * whether two activities share an object depends on how those providers are scoped.
 */
package pl.cysator.answer.ui.screens.address.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.address.AddressActivity_MembersInjector;

public final class AddressUpdateActivity_MembersInjector<P extends AddressUpdatePresenterImp> implements MembersInjector<AddressUpdateActivity<P>> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public AddressUpdateActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  /**
   * The type parameter P only fixes the presenter type of the activity being injected and has no
   * effect on which fields are set.
   */
  public static <P extends AddressUpdatePresenterImp> MembersInjector<AddressUpdateActivity<P>> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new AddressUpdateActivity_MembersInjector<P>(analyticsExecutorProvider, messagesProvider, marketManagerProvider);
  }

  @Override
  public void injectMembers(AddressUpdateActivity<P> instance) {
    // The analytics executor goes through the base helper, and the two address fields go through
    // the address helper; each get() runs just before its field is written.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    AddressActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    AddressActivity_MembersInjector.injectMarketManager(instance, marketManagerProvider.get());
  }
}
