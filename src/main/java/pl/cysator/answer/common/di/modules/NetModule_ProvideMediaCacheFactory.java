/*
 * Supplies a media3 CacheDataSource.Factory by calling NetModule.provideCacheDataSourceFactory
 * with the Application from the injected provider. get() routes through provideInstance, which
 * resolves the Application, into the proxy method, which rejects a null result with a
 * NullPointerException. Each get() reruns the module method, since this class keeps no instance of
 * its own.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import androidx.media3.datasource.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideMediaCacheFactory implements Factory<CacheDataSource.Factory> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideMediaCacheFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    return provideInstance(module, applicationProvider);
  }

  public static NetModule_ProvideMediaCacheFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideMediaCacheFactory(module, applicationProvider);
  }

  public static CacheDataSource.Factory provideInstance(NetModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideMediaCache(module, applicationProvider.get());
  }

  /**
   * The module method called here is provideCacheDataSourceFactory, not one named for a media
   * cache, so renaming either side means updating this call.
   */
  public static CacheDataSource.Factory proxyProvideMediaCache(NetModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideCacheDataSourceFactory(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
