/*
 * Supplies an ArticlesWebviewActivity with its dependencies for Dagger: an injector is built once
 * through create or the constructor, and injectMembers is then called on each activity instance.
 * The base activity injector's static helpers write the two inherited fields. This class's own
 * static setters write the two fields declared on this activity by direct assignment, so those
 * fields cannot be private.
 */
package pl.cysator.answer.ui.screens.staticarticlesnew.articlewebview;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;

/**
 * Fills the activity's injected fields from four providers. Each injectMembers call asks every
 * provider once, so whether instances are shared depends on how each provider is scoped.
 */
public final class ArticlesWebviewActivity_MembersInjector implements MembersInjector<ArticlesWebviewActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  /**
   * Only stores the providers and calls none of them here, so a provider that fails only shows it
   * when injectMembers runs.
   */
  public ArticlesWebviewActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CoreExecutor> coreExecutorProvider, Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  /**
   * Same as calling the constructor; each call returns a new injector over the given providers.
   */
  public static MembersInjector<ArticlesWebviewActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CoreExecutor> coreExecutorProvider, Provider<MarketManager> marketManagerProvider) {
    return new ArticlesWebviewActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, coreExecutorProvider, marketManagerProvider);
  }

  @Override
  public void injectMembers(ArticlesWebviewActivity instance) {
    // The inherited base-class fields are set first, then this class's own fields, in
    // superclass-to-subclass order.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
  }

  /**
   * Assigns the value as given, with no null check, and touches no other field, so it can set
   * coreExecutor on its own.
   */
  public static void injectCoreExecutor(ArticlesWebviewActivity instance,
      CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  /**
   * Like injectCoreExecutor, a direct assignment that leaves the inherited fields and coreExecutor
   * as they were.
   */
  public static void injectMarketManager(ArticlesWebviewActivity instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }
}
