/*
 * Assigns an OutfitsListFragment's dependencies from three Providers when injectMembers is called.
 * The analytics and messages values go through MvpFragment_MembersInjector. After that, the core
 * executor and a second analytics value go through this class's static setters, which write the
 * fragment's fields directly.
 */
package pl.cysator.answer.ui.screens.dashboard.outfits.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;

public final class OutfitsListFragment_MembersInjector implements MembersInjector<OutfitsListFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> answearMessagesProviderProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  public OutfitsListFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.answearMessagesProviderProvider = answearMessagesProviderProvider;
    this.coreExecutorProvider = coreExecutorProvider;
  }

  public static MembersInjector<OutfitsListFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    return new OutfitsListFragment_MembersInjector(analyticsExecutorProvider, answearMessagesProviderProvider, coreExecutorProvider);
  }

  @Override
  public void injectMembers(OutfitsListFragment instance) {
    // The messages value is injected only at the MvpFragment level here. The analytics value is
    // fetched twice, once for MvpFragment and again for this class's own analyticsExecutor field,
    // each time with a separate get() call.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, answearMessagesProviderProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * Static, so a field can be set on a fragment without building an injector. Like
   * injectAnalyticsExecutor, it makes no null check and stores whatever value it is given.
   */
  public static void injectCoreExecutor(OutfitsListFragment instance,
      CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  public static void injectAnalyticsExecutor(OutfitsListFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
