/*
 * Fills the injectable fields of ProductListFragment from nine Dagger providers. injectMembers
 * first sets the analytics executor and messages provider through MvpFragment_MembersInjector for
 * the base fragment. It then assigns the presenter and the fragment's own fields through the
 * static inject methods here. The analytics executor and messages provider are each read twice,
 * once per class level, and a Provider may return a different instance on each get unless its
 * binding is scoped.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.view;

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
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;
import pl.cysator.answer.ui.screens.dashboard.products.list.mvp.ProductsListMvp;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  /**
   * Each Provider is read only inside injectMembers, so instances are resolved when a fragment is
   * injected, not when this injector is built.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<ProductsListMvp.ProductsListPresenter> presenterProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<SessionProvider> sessionProviderProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<AnswearUrlProvider> urlProviderProvider;

  private final Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider;

  /**
   * Parameters come in the same order that create passes them.
   */
  public ProductListFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<ProductsListMvp.ProductsListPresenter> presenterProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearUrlProvider> urlProviderProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.presenterProvider = presenterProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.urlProviderProvider = urlProviderProvider;
    this.deepLinkingFeatureProvider = deepLinkingFeatureProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same parameters in the same order.
   */
  public static MembersInjector<ProductListFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<ProductsListMvp.ProductsListPresenter> presenterProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearUrlProvider> urlProviderProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    return new ProductListFragment_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, presenterProvider, checkoutExecutorProvider, coreExecutorProvider, sessionProviderProvider, preferencesProvider, urlProviderProvider, deepLinkingFeatureProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // Base-class fields are set first, then the subclass's own, so both levels receive an
    // analytics executor and a messages provider.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, this.analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, this.messagesProviderProvider.get());
    injectPresenter(instance, this.presenterProvider.get());
    injectAnalyticsExecutor(instance, this.analyticsExecutorProvider.get());
    injectCheckoutExecutor(instance, this.checkoutExecutorProvider.get());
    injectCoreExecutor(instance, this.coreExecutorProvider.get());
    injectSessionProvider(instance, this.sessionProviderProvider.get());
    injectMessagesProvider(instance, this.messagesProviderProvider.get());
    injectPreferences(instance, this.preferencesProvider.get());
    injectAnswearUrlProvider(instance, this.urlProviderProvider.get());
    injectDeepLinkingFeature(instance, this.deepLinkingFeatureProvider.get());
  }

  /**
   * Each static inject method sets a single field, so a caller can wire one dependency without
   * going through injectMembers.
   */
  public static void injectAnalyticsExecutor(ProductListFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    // The fields are assigned directly, so each target field in ProductListFragment must be
    // reachable from this package and must not be private.
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectMessagesProvider(ProductListFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectPresenter(ProductListFragment instance,
      ProductsListMvp.ProductsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCheckoutExecutor(ProductListFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectCoreExecutor(ProductListFragment instance, CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  public static void injectSessionProvider(ProductListFragment instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectPreferences(ProductListFragment instance, AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnswearUrlProvider(ProductListFragment instance,
      AnswearUrlProvider answearUrlProvider) {
    instance.answearUrlProvider = answearUrlProvider;
  }

  public static void injectDeepLinkingFeature(ProductListFragment instance,
      DeepLinkingPresentationFeature deepLinkingFeature) {
    instance.deepLinkingFeature = deepLinkingFeature;
  }
}
