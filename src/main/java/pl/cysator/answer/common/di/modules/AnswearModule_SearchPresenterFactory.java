/*
 * Produces the search input presenter from four dependencies through AnswearModule. The
 * constructor stores one provider per dependency. get forwards them to the static provideInstance,
 * which resolves each provider and passes the results to proxySearchPresenter. That method calls
 * the module, which builds a new SearchInputPresenterImp, and rejects a null result. Because every
 * provider is resolved on each get, each call can see fresh dependency instances if those
 * providers create them.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.screens.dashboard.search.SearchInputPresenter;

public final class AnswearModule_SearchPresenterFactory implements Factory<SearchInputPresenter> {
  private final AnswearModule module;

  /**
   * The four providers below are kept unresolved until get is called, so building this factory
   * does not create the executors, market manager or preferences.
   */
  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  /**
   * The argument order here must match create and provideInstance, since all three pass the
   * providers positionally.
   */
  public AnswearModule_SearchPresenterFactory(
      AnswearModule module, Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    this.module = module;
    this.coreExecutorProvider = coreExecutorProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SearchInputPresenter get() {
    return provideInstance(module, coreExecutorProvider, analyticsExecutorProvider, marketManagerProvider, preferencesProvider);
  }

  public static AnswearModule_SearchPresenterFactory create(
      AnswearModule module, Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    return new AnswearModule_SearchPresenterFactory(module, coreExecutorProvider, analyticsExecutorProvider, marketManagerProvider, preferencesProvider);
  }

  public static SearchInputPresenter provideInstance(
      AnswearModule module, Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    // Resolves the providers in this order: core executor, analytics executor, market manager,
    // preferences. The results go straight to the module in the same order its method declares.
    return proxySearchPresenter(module, coreExecutorProvider.get(), analyticsExecutorProvider.get(), marketManagerProvider.get(), preferencesProvider.get());
  }

  public static SearchInputPresenter proxySearchPresenter(AnswearModule instance,
      CoreExecutor coreExecutor, AnalyticsExecutor analyticsExecutor,
      MarketManager marketManager, AnswearPreferences preferences) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchPresenter(coreExecutor, analyticsExecutor, marketManager, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
