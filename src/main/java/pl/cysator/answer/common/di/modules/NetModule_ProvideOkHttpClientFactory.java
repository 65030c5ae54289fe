/*
 * Assembles the OkHttpClient from five dependencies: an okhttp3 Cache, an SSLContext, an
 * Authorizator, a HeaderInterceptor and an ErrorInterceptor. Each is resolved from its provider
 * and passed to NetModule.provideOkHttpClient. The providers are queried on every get(), and the
 * module result is then null-checked. No client is kept in this class, so each get() calls the
 * module method again; sharing happens only if the module or the providers return shared objects.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import pl.cysator.answer.common.api.Authorizator;
import pl.cysator.answer.common.api.ErrorInterceptor;
import pl.cysator.answer.common.api.HeaderInterceptor;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<SSLContext> sslContextProvider;

  private final Provider<Authorizator> authorizatorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get() or provideInstance
   * runs, so no dependency is built while the factory itself is being built.
   */
  public NetModule_ProvideOkHttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<SSLContext> sslContextProvider, Provider<Authorizator> authorizatorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sslContextProvider = sslContextProvider;
    this.authorizatorProvider = authorizatorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<SSLContext> sslContextProvider,
      Provider<Authorizator> authorizatorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider, sslContextProvider, authorizatorProvider, headerInterceptorProvider, errorInterceptorProvider);
  }

  public static OkHttpClient provideInstance(NetModule module, Provider<Cache> cacheProvider,
      Provider<SSLContext> sslContextProvider, Provider<Authorizator> authorizatorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    // Java evaluates arguments left to right, so the providers run in this order: cache, SSL
    // context, authorizator, header interceptor, error interceptor. If one of them throws, the
    // ones after it are never queried and the module method is not called.
    return proxyProvideOkHttpClient(module, cacheProvider.get(), sslContextProvider.get(), authorizatorProvider.get(), headerInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetModule instance, Cache cache,
      SSLContext sslContext, Authorizator authorizator, HeaderInterceptor headerInterceptor,
      ErrorInterceptor errorInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(cache, sslContext, authorizator, headerInterceptor, errorInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, sslContextProvider, authorizatorProvider, headerInterceptorProvider, errorInterceptorProvider);
  }
}
