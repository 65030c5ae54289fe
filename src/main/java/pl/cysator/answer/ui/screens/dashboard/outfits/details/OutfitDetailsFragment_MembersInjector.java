/*
 * Fills the dependency fields of an OutfitDetailsFragment from seven Provider objects, acting as a
 * Dagger MembersInjector. The constructor and the static create factory only store the Providers.
 * Nothing is fetched until injectMembers runs, which takes a value from each Provider and passes
 * it to a static setter. The analytics and messages values go first to MvpFragment_MembersInjector
 * and then to this class's own setters, so the fragment gets both the base-class assignments and
 * its own. The static setters can also be called directly to set a single field.
 */
package pl.cysator.answer.ui.screens.dashboard.outfits.details;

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

public final class OutfitDetailsFragment_MembersInjector implements MembersInjector<OutfitDetailsFragment> {
  /**
   * Each Provider field is read only inside injectMembers and never during construction. A
   * Provider that is null, throws or returns null therefore only shows up when injection runs.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> answearMessagesProviderProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<SessionProvider> sessionProviderProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<AnswearUrlProvider> answearUrlProviderProvider;

  public OutfitDetailsFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearUrlProvider> answearUrlProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.answearMessagesProviderProvider = answearMessagesProviderProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.answearUrlProviderProvider = answearUrlProviderProvider;
  }

  /**
   * Builds the same injector as the constructor, but returns it as the MembersInjector interface,
   * so callers depend only on injectMembers.
   */
  public static MembersInjector<OutfitDetailsFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearUrlProvider> answearUrlProviderProvider) {
    return new OutfitDetailsFragment_MembersInjector(analyticsExecutorProvider, answearMessagesProviderProvider, coreExecutorProvider, checkoutExecutorProvider, sessionProviderProvider, preferencesProvider, answearUrlProviderProvider);
  }

  @Override
  public void injectMembers(OutfitDetailsFragment instance) {
    // Base-class fields are set first, through MvpFragment_MembersInjector, before the fragment's
    // own fields. The analytics and messages Providers are asked again further down, so each of
    // them gets two get() calls per injection. Whether both assignments receive the same object
    // depends on how those Providers are bound.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, answearMessagesProviderProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectMessagesProvider(instance, answearMessagesProviderProvider.get());
    injectSessionProvider(instance, sessionProviderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnswearUrlProvider(instance, answearUrlProviderProvider.get());
  }

  /**
   * Writes the field directly instead of calling a setter. This only compiles while coreExecutor
   * on OutfitDetailsFragment stays non-private and reachable from this package, and the same holds
   * for every static inject method below.
   */
  public static void injectCoreExecutor(OutfitDetailsFragment instance,
      CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  public static void injectCheckoutExecutor(OutfitDetailsFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectAnalyticsExecutor(OutfitDetailsFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectMessagesProvider(OutfitDetailsFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectSessionProvider(OutfitDetailsFragment instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectPreferences(OutfitDetailsFragment instance,
      AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnswearUrlProvider(OutfitDetailsFragment instance,
      AnswearUrlProvider answearUrlProvider) {
    instance.answearUrlProvider = answearUrlProvider;
  }
}
