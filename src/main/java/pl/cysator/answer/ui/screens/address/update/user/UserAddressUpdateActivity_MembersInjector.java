/*
 * Injects a UserAddressUpdateActivity with the analytics executor, messages provider and market
 * manager through the base and address activity helpers, then assigns its user executor directly.
 * The constructor keeps all four providers. Each injectMembers call takes a fresh value from every
 * one of them, so the scoping of each provider decides whether instances are shared between
 * activities.
 */
package pl.cysator.answer.ui.screens.address.update.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.address.AddressActivity_MembersInjector;

public final class UserAddressUpdateActivity_MembersInjector implements MembersInjector<UserAddressUpdateActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<MarketManager> marketManagerProvider;

  /**
   * Its value is written by this class, unlike the other three, which pass through other
   * injectors' helpers.
   */
  private final Provider<UserExecutor> userExecutorProvider;

  public UserAddressUpdateActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  /**
   * Offers the same result as the constructor; the providers are listed in the same order as the
   * fields.
   */
  public static MembersInjector<UserAddressUpdateActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new UserAddressUpdateActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, marketManagerProvider, userExecutorProvider);
  }

  @Override
  public void injectMembers(UserAddressUpdateActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    AddressActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    AddressActivity_MembersInjector.injectMarketManager(instance, marketManagerProvider.get());
    // The user executor is assigned only after the three shared fields are in place.
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  /**
   * Assigns the field directly, so the activity must expose it to this package. Being static, it
   * can also set the executor without an injector instance.
   */
  public static void injectUserExecutor(UserAddressUpdateActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
