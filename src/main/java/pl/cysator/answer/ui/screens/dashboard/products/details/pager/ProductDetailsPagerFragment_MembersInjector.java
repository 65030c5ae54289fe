/*
 * Fills a ProductDetailsPagerFragment's dependencies from three providers that are stored at
 * construction and asked again on every injectMembers call. The analytics executor and messages
 * provider are set first, through the fragment base class's injector. The core executor and
 * analytics executor are then set through this class's own static setters. The analytics provider
 * is therefore asked twice per injection, and the value from the second get() is the one written
 * last.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.pager;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;

public final class ProductDetailsPagerFragment_MembersInjector implements MembersInjector<ProductDetailsPagerFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  /**
   * Only stores the providers and does not call them, so no dependency object is obtained until
   * injectMembers runs.
   */
  public ProductDetailsPagerFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.coreExecutorProvider = coreExecutorProvider;
  }

  /**
   * Static factory that is the same as calling the constructor with the three providers in the
   * same order.
   */
  public static MembersInjector<ProductDetailsPagerFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    return new ProductDetailsPagerFragment_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, coreExecutorProvider);
  }

  /**
   * Assigns the fragment's field directly, so that field must be reachable from this package; a
   * ready value can be set without going through a provider.
   */
  public static void injectAnalyticsExecutor(ProductDetailsPagerFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  /**
   * Direct field assignment with no provider involved; a null argument is stored as it is.
   */
  public static void injectCoreExecutor(ProductDetailsPagerFragment instance,
      CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  @Override
  public void injectMembers(ProductDetailsPagerFragment instance) {
    // Base-class members are filled before the fragment's own, and each get() may hand back a
    // fresh or a shared object depending on how the provider is scoped.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }
}
