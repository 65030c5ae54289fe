/*
 * Fills a SimilarProductsFragment's fields from seven providers. injectMembers first sets the two
 * fields MvpFragment declares, the analytics executor and the messages provider, through
 * MvpFragment_MembersInjector. It then sets the fragment's own seven fields through the static
 * inject methods. Those two providers are each asked twice, once for the base field and once for
 * the fragment's own, and the other five are asked once.
 */
package pl.cysator.answer.ui.screens.dashboard.products.similars;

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

/**
 * Sets SimilarProductsFragment's injected fields: the two MvpFragment fields first, then the
 * fragment's own, which mirror the outfit details and search-by-image fragments.
 */
public final class SimilarProductsFragment_MembersInjector implements MembersInjector<SimilarProductsFragment> {
  /**
   * One provider per binding the fragment needs; the analytics and messages providers also serve
   * MvpFragment's fields.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  /**
   * Named like the fragment field, without the Provider suffix the others carry.
   */
  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<SessionProvider> sessionProviderProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<AnswearUrlProvider> answearUrlProviderProvider;

  /**
   * Only stores the providers; nothing is looked up until injectMembers runs.
   */
  public SimilarProductsFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearUrlProvider> answearUrlProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.answearUrlProviderProvider = answearUrlProviderProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and just calls it.
   */
  public static MembersInjector<SimilarProductsFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearUrlProvider> answearUrlProviderProvider) {
    return new SimilarProductsFragment_MembersInjector(analyticsExecutorProvider, messagesProvider, coreExecutorProvider, checkoutExecutorProvider, sessionProviderProvider, preferencesProvider, answearUrlProviderProvider);
  }

  @Override
  public void injectMembers(SimilarProductsFragment instance) {
    // The base class fields are set first, before the subclass's own.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    // A second get on the same provider. Whether it returns the instance the base field got
    // depends on how that binding is scoped.
    injectMessagesProvider(instance, messagesProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectSessionProvider(instance, sessionProviderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnswearUrlProvider(instance, answearUrlProviderProvider.get());
  }

  /**
   * Each static setter writes one field directly. Kotlin gives a lateinit property's backing field
   * the property's visibility, which is what lets this class assign it.
   */
  public static void injectCoreExecutor(SimilarProductsFragment instance,
      CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  public static void injectCheckoutExecutor(SimilarProductsFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectMessagesProvider(SimilarProductsFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  /**
   * Same type as MvpFragment's analytics executor, but a separate field declared on the subclass.
   */
  public static void injectAnalyticsExecutor(SimilarProductsFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectSessionProvider(SimilarProductsFragment instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectPreferences(SimilarProductsFragment instance,
      AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Fills the field the responders are built with in onViewCreated.
   */
  public static void injectAnswearUrlProvider(SimilarProductsFragment instance,
      AnswearUrlProvider answearUrlProvider) {
    instance.answearUrlProvider = answearUrlProvider;
  }
}
