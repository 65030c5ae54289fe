/*
 * Fills the injectable fields of a WebviewPaymentActivity. The two base-activity fields go through
 * BaseActivity_MembersInjector, then presenter and marketManager are set directly. Each
 * injectMembers call pulls a fresh value from every provider, in the order analytics executor,
 * messages provider, presenter, market manager. The static inject methods set one field each, for
 * callers that already hold the values.
 */
package pl.cysator.answer.ui.screens.webviewpayment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class WebviewPaymentActivity_MembersInjector implements MembersInjector<WebviewPaymentActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<WebviewPaymentPresenter> presenterProvider;

  private final Provider<MarketManager> marketManagerProvider;

  /**
   * The constructor only stores the providers, so no dependency is resolved until injectMembers
   * runs.
   */
  public WebviewPaymentActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<WebviewPaymentPresenter> presenterProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.presenterProvider = presenterProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  public static MembersInjector<WebviewPaymentActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<WebviewPaymentPresenter> presenterProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new WebviewPaymentActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, presenterProvider, marketManagerProvider);
  }

  public static void injectMarketManager(WebviewPaymentActivity instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  public static void injectPresenter(WebviewPaymentActivity instance,
      WebviewPaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(WebviewPaymentActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    // The presenter assigned here is the object the activity's createPresenter returns, so the MVP
    // base and the activity's own calls share one presenter.
    injectPresenter(instance, presenterProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
  }
}
