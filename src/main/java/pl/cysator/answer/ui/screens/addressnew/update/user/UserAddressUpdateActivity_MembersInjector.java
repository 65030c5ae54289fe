/*
 * Fills the dependency fields of a UserAddressUpdateActivity for Dagger. The four providers are
 * kept from construction. Each injectMembers call asks every provider for an instance and writes
 * it in order from base class to subclass: the analytics executor through the BaseActivity
 * injector, the messages provider and market manager through the AddressActivityNew injector, and
 * the user executor through the static helper here.
 */
package pl.cysator.answer.ui.screens.addressnew.update.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.addressnew.AddressActivityNew_MembersInjector;

public final class UserAddressUpdateActivity_MembersInjector
    implements MembersInjector<UserAddressUpdateActivity> {
  /**
   * One provider per injected field; get() is called again on every injectMembers call, so whether
   * an instance is shared between injections depends on how each provider is scoped.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public UserAddressUpdateActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  /**
   * Static factory equal to the constructor; the provider arguments keep the same order.
   */
  public static MembersInjector<UserAddressUpdateActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new UserAddressUpdateActivity_MembersInjector(analyticsExecutorProvider,
        messagesProviderProvider, marketManagerProvider, userExecutorProvider);
  }

  /**
   * Writes the field directly, so userExecutor must stay visible to this package; it can be called
   * alone to set that one field without touching the other three.
   */
  public static void injectUserExecutor(UserAddressUpdateActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  @Override
  public void injectMembers(UserAddressUpdateActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    AddressActivityNew_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    AddressActivityNew_MembersInjector.injectMarketManager(instance, marketManagerProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }
}
