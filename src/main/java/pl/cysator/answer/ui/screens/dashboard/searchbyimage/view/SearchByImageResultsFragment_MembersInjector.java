/*
 * Fills the dependency fields of a SearchByImageResultsFragment from seven javax.inject providers,
 * as a Dagger MembersInjector. The constructor and create only store the providers, and
 * injectMembers queries them when a fragment is injected. injectMembers first hands the analytics
 * and messages dependencies to MvpFragment's injector helpers, then sets the fragment's own fields
 * through the static inject methods of this class. Those static methods can also be called on
 * their own to set a single field.
 */
package pl.cysator.answer.ui.screens.dashboard.searchbyimage.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.network.url.AnswearUrlProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;

public final class SearchByImageResultsFragment_MembersInjector implements MembersInjector<SearchByImageResultsFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<SessionProvider> sessionProviderProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<AnswearUrlProvider> urlProviderProvider;

  public SearchByImageResultsFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearUrlProvider> urlProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.urlProviderProvider = urlProviderProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor and only wraps them, so no
   * provider is queried until injectMembers runs.
   */
  public static MembersInjector<SearchByImageResultsFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearUrlProvider> urlProviderProvider) {
    return new SearchByImageResultsFragment_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, coreExecutorProvider, checkoutExecutorProvider, sessionProviderProvider, preferencesProvider, urlProviderProvider);
  }

  /**
   * Calls get() at injection time for each target field, so every injection takes values from the
   * providers instead of values captured at construction.
   */
  @Override
  public void injectMembers(SearchByImageResultsFragment instance) {
    // The analytics and messages providers are each queried twice, once here for MvpFragment's
    // helpers and once below for this fragment's own helpers. Whether both receivers get the same
    // object depends on what the provider returns from repeated get() calls.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectMessagesProvider(instance, messagesProviderProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectSessionProvider(instance, sessionProviderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnswearUrlProvider(instance, urlProviderProvider.get());
  }

  /**
   * Each static inject method writes one field straight onto the instance with no check, so a null
   * argument is stored as null.
   */
  public static void injectAnalyticsExecutor(SearchByImageResultsFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectAnswearUrlProvider(SearchByImageResultsFragment instance,
      AnswearUrlProvider answearUrlProvider) {
    instance.answearUrlProvider = answearUrlProvider;
  }

  public static void injectCheckoutExecutor(SearchByImageResultsFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectCoreExecutor(SearchByImageResultsFragment instance,
      CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  public static void injectMessagesProvider(SearchByImageResultsFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectPreferences(SearchByImageResultsFragment instance,
      AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSessionProvider(SearchByImageResultsFragment instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }
}
