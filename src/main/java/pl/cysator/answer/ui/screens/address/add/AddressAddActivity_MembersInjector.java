/*
 * Injects an AddressAddActivity. It sets the analytics executor, messages provider and market
 * manager through the base activity's and the address activity's static methods, then adds its own
 * user executor. The four providers come in through the constructor or create() and are read again
 * on every injectMembers call.
 */
package pl.cysator.answer.ui.screens.address.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.address.AddressActivity_MembersInjector;

/**
 * No type parameters, unlike the address activity injector, because AddressAddActivity is used
 * here as a plain type.
 */
public final class AddressAddActivity_MembersInjector implements MembersInjector<AddressAddActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public AddressAddActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider, Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  public static MembersInjector<AddressAddActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider, Provider<UserExecutor> userExecutorProvider) {
    return new AddressAddActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, marketManagerProvider, userExecutorProvider);
  }

  public static void injectUserExecutor(AddressAddActivity instance, UserExecutor userExecutor) {
    // Direct field write; the activity's userExecutor field must stay accessible from this package
    // for this to compile.
    instance.userExecutor = userExecutor;
  }

  @Override
  public void injectMembers(AddressAddActivity instance) {
    // The parent fields are set by calling the parent's static methods one by one, not by running
    // the parent injector. A field added to AddressActivity_MembersInjector.injectMembers
    // therefore also needs a call here.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    AddressActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    AddressActivity_MembersInjector.injectMarketManager(instance, marketManagerProvider.get());
    // The subclass's own field is set last, after all inherited ones.
    injectUserExecutor(instance, userExecutorProvider.get());
  }
}
