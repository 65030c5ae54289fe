/*
 * Sets the four @Inject fields of SearchInputActivity from Dagger providers, calling get() once
 * per assignment. injectMembers first runs the base activity's analytics-executor injection, then
 * sets the presenter, the messages provider, the activity's own analytics executor and the price
 * formatter. The analytics provider is therefore read twice, once for each field.
 */
package pl.cysator.answer.ui.screens.dashboard.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.formatter.PriceFormatter;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class SearchInputActivity_MembersInjector implements MembersInjector<SearchInputActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<SearchInputPresenter> presenterProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SearchInputActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<SearchInputPresenter> presenterProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.presenterProvider = presenterProvider;
    this.messagesProvider = messagesProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  public static MembersInjector<SearchInputActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<SearchInputPresenter> presenterProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new SearchInputActivity_MembersInjector(
        analyticsExecutorProvider, presenterProvider, messagesProvider, priceFormatterProvider);
  }

  @Override
  public void injectMembers(SearchInputActivity instance) {
    // The base class field is filled first; the activity's own analyticsExecutor field is set
    // separately below from the same provider.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMessagesProvider(instance, messagesProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
  }

  /**
   * Public static setters let component code assign the activity's package-private fields
   * directly.
   */
  public static void injectPresenter(SearchInputActivity instance, SearchInputPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMessagesProvider(
      SearchInputActivity instance, AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectAnalyticsExecutor(
      SearchInputActivity instance, AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectPriceFormatter(SearchInputActivity instance, PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }
}
