/*
 * Fills a BrandsFragment's injected fields from three providers. The analytics executor and the
 * messages provider are set through MvpFragment_MembersInjector's static setters, and the core
 * executor is written straight to the fragment's own field. Every provider is asked again on each
 * injectMembers call, so whether fragments share these objects depends on the providers passed in.
 */
package pl.cysator.answer.ui.screens.dashboard.brands;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;

/**
 * Sets BrandsFragment's injected fields: the two MvpFragment fields, then the core executor
 * that the brands are loaded through.
 */
public final class BrandsFragment_MembersInjector implements MembersInjector<BrandsFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  public BrandsFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.coreExecutorProvider = coreExecutorProvider;
  }

  public static MembersInjector<BrandsFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    return new BrandsFragment_MembersInjector(analyticsExecutorProvider, messagesProvider, coreExecutorProvider);
  }

  @Override
  public void injectMembers(BrandsFragment instance) {
    // The fields set through MvpFragment_MembersInjector are filled before this class's own field,
    // in the same order as the constructor arguments.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
  }

  /**
   * Writes the non-private field directly, with no null check. Being static, it needs no injector
   * instance.
   */
  public static void injectCoreExecutor(BrandsFragment instance,
      CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }
}
