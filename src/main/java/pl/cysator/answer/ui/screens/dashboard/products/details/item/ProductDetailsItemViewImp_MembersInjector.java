/*
 * Populates a ProductDetailsItemViewImp with eight collaborators, ranging from the core, checkout
 * and analytics executors to the deep-linking feature and the URL provider. The constructor and
 * the static create factory only capture the Providers. injectMembers later calls get() on each
 * Provider exactly once, in the order they are declared. It passes each result to the matching
 * static setter, which assigns the view's field directly. No base-class injector is called, so
 * this injector fills only the eight fields named in its setters.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.item;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.network.url.AnswearUrlProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;

public final class ProductDetailsItemViewImp_MembersInjector implements MembersInjector<ProductDetailsItemViewImp> {
  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<SessionProvider> sessionProviderProvider;

  private final Provider<AnswearMessagesProvider> answearMessagesProviderProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<DeepLinkingPresentationFeature> deepLinkingPresentationFeatureProvider;

  private final Provider<AnswearUrlProvider> answearUrlProviderProvider;

  /**
   * Parameters are positional, but each one has a distinct Provider type. Because generic types
   * are invariant, swapping two arguments fails to compile instead of quietly mixing up fields.
   */
  public ProductDetailsItemViewImp_MembersInjector(
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearMessagesProvider> answearMessagesProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingPresentationFeatureProvider,
      Provider<AnswearUrlProvider> answearUrlProviderProvider) {
    this.coreExecutorProvider = coreExecutorProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.answearMessagesProviderProvider = answearMessagesProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.deepLinkingPresentationFeatureProvider = deepLinkingPresentationFeatureProvider;
    this.answearUrlProviderProvider = answearUrlProviderProvider;
  }

  public static MembersInjector<ProductDetailsItemViewImp> create(
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearMessagesProvider> answearMessagesProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingPresentationFeatureProvider,
      Provider<AnswearUrlProvider> answearUrlProviderProvider) {
    return new ProductDetailsItemViewImp_MembersInjector(coreExecutorProvider, checkoutExecutorProvider, analyticsExecutorProvider, sessionProviderProvider, answearMessagesProviderProvider, preferencesProvider, deepLinkingPresentationFeatureProvider, answearUrlProviderProvider);
  }

  @Override
  public void injectMembers(ProductDetailsItemViewImp instance) {
    // These calls run in this order, and so do the get() calls on the Providers. If one get()
    // throws, the fields already assigned keep their values and the later ones stay unset, since
    // nothing is rolled back.
    injectCoreExecutor(instance, coreExecutorProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectSessionProvider(instance, sessionProviderProvider.get());
    // The setter name differs from the provider field name: the value from
    // answearMessagesProviderProvider ends up in the view's messagesProvider field.
    injectMessagesProvider(instance, answearMessagesProviderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    // In the same way, deepLinkingPresentationFeatureProvider feeds the field named
    // deepLinkingFeature.
    injectDeepLinkingFeature(instance, deepLinkingPresentationFeatureProvider.get());
    injectAnswearUrlProvider(instance, answearUrlProviderProvider.get());
  }

  /**
   * Each static setter is a plain field write with no check. Passing null leaves the field null,
   * and a null instance raises NullPointerException. The setters can be called on their own to set
   * one field without any Providers.
   */
  public static void injectCoreExecutor(ProductDetailsItemViewImp instance,
      CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  public static void injectCheckoutExecutor(ProductDetailsItemViewImp instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectAnalyticsExecutor(ProductDetailsItemViewImp instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectSessionProvider(ProductDetailsItemViewImp instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectMessagesProvider(ProductDetailsItemViewImp instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectPreferences(ProductDetailsItemViewImp instance,
      AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDeepLinkingFeature(ProductDetailsItemViewImp instance,
      DeepLinkingPresentationFeature deepLinkingFeature) {
    instance.deepLinkingFeature = deepLinkingFeature;
  }

  public static void injectAnswearUrlProvider(ProductDetailsItemViewImp instance,
      AnswearUrlProvider answearUrlProvider) {
    instance.answearUrlProvider = answearUrlProvider;
  }
}
