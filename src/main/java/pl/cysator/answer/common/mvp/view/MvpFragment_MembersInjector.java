/*
 * Fills MvpFragment's two injected fields from Providers. injectMembers asks each provider for a
 * value at call time and writes it into the matching protected field, analyticsExecutor first and
 * messagesProvider second. The static inject methods set one field alone, and create is a factory
 * for the constructor. Because the fields are protected, this class can write them directly from
 * the same package.
 */
package pl.cysator.answer.common.mvp.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * The raw MvpFragment type is used because the fragment is generic in its binding.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvpFragment_MembersInjector implements MembersInjector<MvpFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  public MvpFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
  }

  public static MembersInjector<MvpFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    return new MvpFragment_MembersInjector(analyticsExecutorProvider, messagesProvider);
  }

  @Override
  public void injectMembers(MvpFragment instance) {
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectMessagesProvider(instance, messagesProvider.get());
  }

  public static void injectAnalyticsExecutor(MvpFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectMessagesProvider(MvpFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }
}
