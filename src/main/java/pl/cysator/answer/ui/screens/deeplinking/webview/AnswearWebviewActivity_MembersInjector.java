/*
 * Fills the injected fields of AnswearWebviewActivity. It first sets the two BaseActivity fields
 * through BaseActivity_MembersInjector, then the market manager and the analytics executor through
 * this class's own static methods. The analytics provider is read twice, once through
 * BaseActivity_MembersInjector and once through injectAnalyticsExecutor here, each with a separate
 * get() call.
 */
package pl.cysator.answer.ui.screens.deeplinking.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class AnswearWebviewActivity_MembersInjector implements MembersInjector<AnswearWebviewActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public AnswearWebviewActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  public static MembersInjector<AnswearWebviewActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider) {
    // Static factory; the three providers are kept as given and read only when injectMembers runs.
    return new AnswearWebviewActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, marketManagerProvider);
  }

  @Override
  public void injectMembers(AnswearWebviewActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
    // Runs after the base fields are set, with a second get() on the same analytics provider.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  public static void injectMarketManager(AnswearWebviewActivity instance,
      MarketManager marketManager) {
    // Direct field writes, so marketManager and analyticsExecutor must stay visible to this
    // package.
    instance.marketManager = marketManager;
  }

  public static void injectAnalyticsExecutor(AnswearWebviewActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
