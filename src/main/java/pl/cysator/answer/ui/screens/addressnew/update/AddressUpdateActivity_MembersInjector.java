/*
 * Fills the injectable fields of an AddressUpdateActivity, for any presenter type P, from three
 * providers. A caller gets the injector through create and then passes each activity to
 * injectMembers. That method calls get once on each provider and defines no field write of its
 * own. It stores the analytics executor through BaseActivity_MembersInjector, and the messages
 * provider and market manager through AddressActivityNew_MembersInjector.
 */
package pl.cysator.answer.ui.screens.addressnew.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.addressnew.AddressActivityNew_MembersInjector;

/**
 * P only narrows the activity's generic presenter type, and nothing in the injection depends on
 * it.
 */
public final class AddressUpdateActivity_MembersInjector<P extends AddressUpdatePresenterImp> implements MembersInjector<AddressUpdateActivity<P>> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public AddressUpdateActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  public static <P extends AddressUpdatePresenterImp> MembersInjector<AddressUpdateActivity<P>> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider) {
    // The diamond operator takes P from the declared return type, so one generic create serves
    // every presenter subtype.
    return new AddressUpdateActivity_MembersInjector<>(analyticsExecutorProvider, messagesProviderProvider, marketManagerProvider);
  }

  @Override
  public void injectMembers(AddressUpdateActivity<P> instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    // No user executor is supplied here, unlike the invoice activity's injector, so that field is
    // not touched.
    AddressActivityNew_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    AddressActivityNew_MembersInjector.injectMarketManager(instance, marketManagerProvider.get());
  }
}
