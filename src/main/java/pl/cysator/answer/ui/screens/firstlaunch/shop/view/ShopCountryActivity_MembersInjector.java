/*
 * Builds the field injection for ShopCountryActivity from three providers held as given. Each
 * injectMembers call runs get() on every provider again. The market manager is set last, after
 * BaseActivity_MembersInjector has filled the base fields. The market manager must be in place
 * before createPresenter runs, since the presenter is built from it.
 */
package pl.cysator.answer.ui.screens.firstlaunch.shop.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Sets ShopCountryActivity's injected fields: the two BaseActivity fields, then the market
 * manager that the shop choice is saved through. The fields are written directly, so they must
 * stay non-private.
 */
public final class ShopCountryActivity_MembersInjector implements MembersInjector<ShopCountryActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public ShopCountryActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  public static MembersInjector<ShopCountryActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<MarketManager> marketManagerProvider) {
    // Static factory mirroring the constructor, for callers that want the MembersInjector
    // interface.
    return new ShopCountryActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, marketManagerProvider);
  }

  @Override
  public void injectMembers(ShopCountryActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
  }

  public static void injectMarketManager(ShopCountryActivity instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }
}
