/*
 * Fills the two injected fields of an AnswearVideoView: the media3 cache data source factory and
 * the analytics executor. Each injectMembers call takes one value from each provider and writes it
 * straight into the view's field, the cache first. The static inject methods do the same writes
 * with values already at hand. The fields are assigned directly, so they must stay visible to this
 * class.
 */
package pl.cysator.answer.ui.customviews.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import androidx.media3.datasource.cache.CacheDataSource;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class AnswearVideoView_MembersInjector implements MembersInjector<AnswearVideoView> {
  private final Provider<CacheDataSource.Factory> playerCacheProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public AnswearVideoView_MembersInjector(Provider<CacheDataSource.Factory> playerCacheProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.playerCacheProvider = playerCacheProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<AnswearVideoView> create(Provider<CacheDataSource.Factory> playerCacheProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new AnswearVideoView_MembersInjector(playerCacheProvider, analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(AnswearVideoView instance) {
    injectPlayerCache(instance, playerCacheProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  public static void injectPlayerCache(AnswearVideoView instance, CacheDataSource.Factory playerCache) {
    instance.playerCache = playerCache;
  }

  public static void injectAnalyticsExecutor(AnswearVideoView instance, AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
