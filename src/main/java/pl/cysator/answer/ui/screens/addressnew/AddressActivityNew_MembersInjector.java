/*
 * Injects the generic AddressActivityNew: the analytics executor declared on the base activity,
 * then the messages provider and market manager declared here. injectMembers takes one value from
 * each provider per call in that order, and the base field goes through
 * BaseActivity_MembersInjector. The per-field static methods are public and generic so that
 * subclass injectors, such as AddressAddActivity's, can reuse them for the fields they inherit.
 */
package pl.cysator.answer.ui.screens.addressnew;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * The type parameters mirror AddressActivityNew's, so P must be a presenter of exactly the view
 * type V.
 */
public final class AddressActivityNew_MembersInjector<P extends AddressPresenterNew<V>, V extends AddressViewNew> implements MembersInjector<AddressActivityNew<P, V>> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderSource;

  private final Provider<MarketManager> marketManagerProvider;

  public AddressActivityNew_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderSource,
      Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderSource = messagesProviderSource;
    this.marketManagerProvider = marketManagerProvider;
  }

  /**
   * P and V are inferred where this is called, since none of the providers mentions them.
   */
  public static <P extends AddressPresenterNew<V>, V extends AddressViewNew> MembersInjector<AddressActivityNew<P, V>> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderSource,
      Provider<MarketManager> marketManagerProvider) {
    return new AddressActivityNew_MembersInjector<P, V>(analyticsExecutorProvider, messagesProviderSource, marketManagerProvider);
  }

  @Override
  public void injectMembers(AddressActivityNew<P, V> instance) {
    // The superclass field is set first, then this class's own fields.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectMessagesProvider(instance, messagesProviderSource.get());
    injectMarketManager(instance, marketManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs it to be non-private and visible from this package.
   */
  public static <P extends AddressPresenterNew<V>, V extends AddressViewNew> void injectMessagesProvider(
      AddressActivityNew<P, V> instance, AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static <P extends AddressPresenterNew<V>, V extends AddressViewNew> void injectMarketManager(
      AddressActivityNew<P, V> instance, MarketManager marketManager) {
    instance.marketManager = marketManager;
  }
}
