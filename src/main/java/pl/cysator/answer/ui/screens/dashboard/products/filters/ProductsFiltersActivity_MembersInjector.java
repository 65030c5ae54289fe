/*
 * Fills a ProductsFiltersActivity's dependencies from three providers that are stored at
 * construction and asked again on every injectMembers call. The analytics executor and messages
 * provider are set first, through the base activity's injector. The core executor and analytics
 * executor are then set through this class's own static setters. The analytics provider is
 * therefore asked twice per injection, and the second value is written last.
 */
package pl.cysator.answer.ui.screens.dashboard.products.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;

public final class ProductsFiltersActivity_MembersInjector implements MembersInjector<ProductsFiltersActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public ProductsFiltersActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.coreExecutorProvider = coreExecutorProvider;
  }

  /**
   * Static factory equivalent to the constructor, with arguments in the same order.
   */
  public static MembersInjector<ProductsFiltersActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    return new ProductsFiltersActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, coreExecutorProvider);
  }

  /**
   * Assigns the activity's field directly, so the field must be reachable from this package; a
   * ready value can be set without a provider.
   */
  public static void injectAnalyticsExecutor(ProductsFiltersActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  /**
   * Direct field assignment; a null argument is stored unchanged.
   */
  public static void injectCoreExecutor(ProductsFiltersActivity instance,
      CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  @Override
  public void injectMembers(ProductsFiltersActivity instance) {
    // Base-class members are set before the activity's own, and each get() call may yield a new or
    // a shared object depending on the provider's scope.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }
}
