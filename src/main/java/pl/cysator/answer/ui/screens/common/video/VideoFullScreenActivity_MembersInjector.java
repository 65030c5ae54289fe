/*
 * Injects the full-screen video activity. injectMembers first fills the base activity's analytics
 * executor and messages provider through BaseActivity_MembersInjector. It then sets the activity's
 * own analyticsExecutor and playerCache fields through the static setters here. The analytics
 * provider is queried twice, so the base field and the activity's field hold one instance only if
 * that provider returns the same object each time.
 */
package pl.cysator.answer.ui.screens.common.video;

import androidx.media3.datasource.cache.CacheDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class VideoFullScreenActivity_MembersInjector implements MembersInjector<VideoFullScreenActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<CacheDataSource.Factory> playerCacheProvider;

  public VideoFullScreenActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CacheDataSource.Factory> playerCacheProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.playerCacheProvider = playerCacheProvider;
  }

  public static MembersInjector<VideoFullScreenActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CacheDataSource.Factory> playerCacheProvider) {
    return new VideoFullScreenActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, playerCacheProvider);
  }

  @Override
  public void injectMembers(VideoFullScreenActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    // playerCache must be set before the activity's onResume, where startPlayback builds its media
    // source from it.
    injectPlayerCache(instance, playerCacheProvider.get());
  }

  public static void injectAnalyticsExecutor(VideoFullScreenActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  /**
   * Writes the field directly with no null check, so a null factory is stored as is.
   */
  public static void injectPlayerCache(VideoFullScreenActivity instance,
      CacheDataSource.Factory playerCache) {
    instance.playerCache = playerCache;
  }
}
