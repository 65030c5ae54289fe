/*
 * Dagger member injector for BaseActivity. It holds one provider per injected field and, for each
 * activity passed in, pulls a value from each provider and assigns the field directly. The static
 * inject methods set a single field, so they can be called on their own.
 */
package pl.cysator.answer.common.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  public BaseActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    return new BaseActivity_MembersInjector(analyticsExecutorProvider, messagesProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each injection calls get on both providers, first for analyticsExecutor and then for
    // messagesProvider.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectMessagesProvider(instance, messagesProvider.get());
  }

  public static void injectAnalyticsExecutor(BaseActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectMessagesProvider(BaseActivity instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }
}
