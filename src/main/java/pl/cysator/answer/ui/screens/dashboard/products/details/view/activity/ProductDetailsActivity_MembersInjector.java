package pl.cysator.answer.ui.screens.dashboard.products.details.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Dagger injector for ProductDetailsActivity. Its only injected members are the analytics executor
 * and the messages provider, which are declared on BaseActivity.
 */
public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  public ProductDetailsActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    return new ProductDetailsActivity_MembersInjector(analyticsExecutorProvider, messagesProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // The providers are queried on every injection, so each injected instance receives whatever
    // they hand out at that moment.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
  }
}
