/*
 * Fills the dependency fields of an ArticlesWebviewActivity from four providers when the injector
 * is applied. injectMembers first passes the analytics executor and messages provider to the
 * base-activity setters. It then sets the core executor, market manager and analytics executor
 * through this class's own static setters. The injector keeps no state beyond the provider
 * references, and each get() call fetches a value at injection time.
 */
package pl.cysator.answer.ui.screens.staticarticles.articlewebview;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;

public final class ArticlesWebviewActivity_MembersInjector implements MembersInjector<ArticlesWebviewActivity> {
  /**
   * Feeds two setters, the base-activity one and this class's own, through two separate get()
   * calls.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> answearMessagesSupplierProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public ArticlesWebviewActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesSupplierProvider,
      Provider<CoreExecutor> coreExecutorProvider, Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.answearMessagesSupplierProvider = answearMessagesSupplierProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  /**
   * Has the same effect as the constructor. No null check is made, so a null provider only fails
   * with a NullPointerException once injectMembers runs.
   */
  public static MembersInjector<ArticlesWebviewActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesSupplierProvider,
      Provider<CoreExecutor> coreExecutorProvider, Provider<MarketManager> marketManagerProvider) {
    return new ArticlesWebviewActivity_MembersInjector(analyticsExecutorProvider, answearMessagesSupplierProvider, coreExecutorProvider, marketManagerProvider);
  }

  /**
   * Base-class setters run before this class's own, so where both write the same field, the later
   * subclass write is the value left.
   */
  @Override
  public void injectMembers(ArticlesWebviewActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, answearMessagesSupplierProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
    // Reads analyticsExecutorProvider a second time; whether this returns the object from the
    // first read depends on the provider's scoping.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * Writes straight to the field, so that field must not be private and must be reachable from
   * this package.
   */
  public static void injectCoreExecutor(ArticlesWebviewActivity instance,
      CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  public static void injectMarketManager(ArticlesWebviewActivity instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  public static void injectAnalyticsExecutor(ArticlesWebviewActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
