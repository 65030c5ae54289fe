/*
 * Sets an AddressActivity's injected fields from providers held since construction: first the
 * analytics executor through the base activity's static injector, then the messages provider, then
 * the market manager. Each injectMembers call asks every provider for a value again. The static
 * inject methods are public so that subclass injectors, such as
 * AddressAddActivity_MembersInjector, can set the same fields without an instance of this class.
 */
package pl.cysator.answer.ui.screens.address;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * P and V only pass the activity's generic types through; the injector never uses them directly.
 */
public final class AddressActivity_MembersInjector<P extends AddressPresenter<V>, V extends AddressView> implements MembersInjector<AddressActivity<P, V>> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public AddressActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it lets the caller's context infer P
   * and V.
   */
  public static <P extends AddressPresenter<V>, V extends AddressView> MembersInjector<AddressActivity<P, V>> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new AddressActivity_MembersInjector<P, V>(analyticsExecutorProvider, messagesProviderProvider, marketManagerProvider);
  }

  public static <P extends AddressPresenter<V>, V extends AddressView> void injectMarketManager(
      AddressActivity<P, V> instance, MarketManager marketManager) {
    // Plain assignment with no null check, so a null value is stored as given.
    instance.marketManager = marketManager;
  }

  public static <P extends AddressPresenter<V>, V extends AddressView> void injectMessagesProvider(
      AddressActivity<P, V> instance, AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  @Override
  public void injectMembers(AddressActivity<P, V> instance) {
    // The base-class field is set before this class's own fields, and each provider's get() is
    // called exactly once here.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectMessagesProvider(instance, messagesProviderProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
  }
}
