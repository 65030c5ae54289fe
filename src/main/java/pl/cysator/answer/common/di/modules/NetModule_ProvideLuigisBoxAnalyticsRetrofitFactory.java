/*
 * Supplies a Retrofit instance by resolving Gson and an OkHttpClient and passing them to
 * NetModule.provideLuigisBoxAnalyticsRetrofit. get() forwards both providers to provideInstance,
 * which unwraps Gson before the client, and the proxy method then calls the module and rejects a
 * null result. Each get() runs the module method again.
 */
package pl.cysator.answer.common.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideLuigisBoxAnalyticsRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * The client used for the resulting Retrofit is whatever this provider returns, so swapping the
   * binding here changes that HTTP setup.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideLuigisBoxAnalyticsRetrofitFactory(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static NetModule_ProvideLuigisBoxAnalyticsRetrofitFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideLuigisBoxAnalyticsRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Gson is requested before the OkHttpClient; an exception from the Gson lookup means the
    // client is never requested.
    return proxyProvideLuigisBoxAnalyticsRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  /**
   * A null Retrofit from the module throws NullPointerException with this message instead of being
   * returned.
   */
  public static Retrofit proxyProvideLuigisBoxAnalyticsRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideLuigisBoxAnalyticsRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
