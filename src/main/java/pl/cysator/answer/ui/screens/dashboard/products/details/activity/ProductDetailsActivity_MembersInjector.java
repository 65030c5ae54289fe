/*
 * Supplies a ProductDetailsActivity with its analytics executor and messages provider by handing
 * both to BaseActivity_MembersInjector. The activity therefore gets only the fields that injector
 * sets. The two Providers are stored by the constructor or create and read once each, in that
 * order, on every injectMembers call.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> answearMessagesProviderProvider;

  public ProductDetailsActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.answearMessagesProviderProvider = answearMessagesProviderProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesProviderProvider) {
    return new ProductDetailsActivity_MembersInjector(analyticsExecutorProvider, answearMessagesProviderProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // Both get() calls run again on every injectMembers call, so injecting the same activity a
    // second time assigns freshly fetched values.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, answearMessagesProviderProvider.get());
  }
}
