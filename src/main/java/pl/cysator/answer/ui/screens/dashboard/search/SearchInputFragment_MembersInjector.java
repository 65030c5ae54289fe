/*
 * Fills the injectable fields of a SearchInputFragment from ten javax.inject Providers, following
 * Dagger's MembersInjector contract. The providers are fixed at construction, either through the
 * constructor or the create factory. Each injectMembers call takes a value from the providers and
 * writes it straight into the fragment's fields. The analytics executor and messages provider are
 * written twice: first through the MvpFragment-level setters, then through this class's own. The
 * static inject methods each do one plain assignment, so they can also be called on their own to
 * set a single dependency.
 */
package pl.cysator.answer.ui.screens.dashboard.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.formatter.PriceFormatter;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.network.url.AnswearUrlProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;

public final class SearchInputFragment_MembersInjector implements MembersInjector<SearchInputFragment> {
  /**
   * One provider per dependency. get() is called at injection time, not here, so whether fragments
   * share an instance depends on how each provider is bound.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<SearchInputPresenter> presenterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<SessionProvider> sessionProviderProvider;

  private final Provider<AnswearUrlProvider> answearUrlProviderProvider;

  private final Provider<MarketManager> marketManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public SearchInputFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<SearchInputPresenter> presenterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearUrlProvider> answearUrlProviderProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.presenterProvider = presenterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.preferencesProvider = preferencesProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.answearUrlProviderProvider = answearUrlProviderProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<SearchInputFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<SearchInputPresenter> presenterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearUrlProvider> answearUrlProviderProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new SearchInputFragment_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, presenterProvider, priceFormatterProvider, preferencesProvider, coreExecutorProvider, checkoutExecutorProvider, sessionProviderProvider, answearUrlProviderProvider, marketManagerProvider);
  }

  @Override
  public void injectMembers(SearchInputFragment instance) {
    // MvpFragment-level members are set first. The fragment's own analytics and messages fields
    // then get their values from a second, separate get() call on the same providers.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    // Each remaining setter only assigns one field and none reads another, so the order of these
    // calls does not affect the result.
    injectPresenter(instance, presenterProvider.get());
    injectMessagesProvider(instance, messagesProviderProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectSessionProvider(instance, sessionProviderProvider.get());
    injectAnswearUrlProvider(instance, answearUrlProviderProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package. A null value is stored as
   * is.
   */
  public static void injectAnalyticsExecutor(SearchInputFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectAnswearUrlProvider(SearchInputFragment instance,
      AnswearUrlProvider answearUrlProvider) {
    instance.answearUrlProvider = answearUrlProvider;
  }

  public static void injectCheckoutExecutor(SearchInputFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectCoreExecutor(SearchInputFragment instance, CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  public static void injectMarketManager(SearchInputFragment instance, MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  /**
   * Called by injectMembers after the MvpFragment-level setter that takes a value from the same
   * provider.
   */
  public static void injectMessagesProvider(SearchInputFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectPreferences(SearchInputFragment instance, AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The presenter instance comes from presenterProvider, so whether fragments share one depends on
   * that provider's binding.
   */
  public static void injectPresenter(SearchInputFragment instance, SearchInputPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPriceFormatter(SearchInputFragment instance,
      PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectSessionProvider(SearchInputFragment instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }
}
