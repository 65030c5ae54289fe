/*
 * Supplies a Retrofit to Dagger by delegating to NetModule.provideLuigisBoxAnalyticsRetrofit.
 * get() passes the stored module and providers to provideInstance, which resolves a Gson and an
 * OkHttpClient and hands them to the proxy method, which calls the module and rejects a null
 * result. Nothing is cached here, so each get() asks both providers again and runs the module
 * method again.
 */
package pl.cysator.answer.common.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideLuigisBoxRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideLuigisBoxRetrofitFactory(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, clientProvider);
  }

  public static NetModule_ProvideLuigisBoxRetrofitFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideLuigisBoxRetrofitFactory(module, gsonProvider, clientProvider);
  }

  /**
   * Java evaluates arguments left to right, so the Gson provider is asked before the OkHttpClient
   * provider.
   */
  public static Retrofit provideInstance(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return proxyProvideLuigisBoxRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  /**
   * Dagger's checkNotNull throws a NullPointerException with the message below if the module
   * returns null, so a null Retrofit never reaches an injection site.
   */
  public static Retrofit proxyProvideLuigisBoxRetrofit(NetModule instance, Gson gson,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideLuigisBoxAnalyticsRetrofit(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
