/*
 * Builds a Retrofit instance by giving NetModule.provideRetrofit a Gson, an OkHttpClient and an
 * AnswearAPIConfigurationProvider, each resolved from its provider on every get(). The module's
 * result is null-checked and returned without being stored. Retrofit is the type the API-service
 * factory in this package requests from its own provider, so this step sits between the HTTP
 * client and the service interface.
 */
package pl.cysator.answer.common.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Holds the configuration source that the module method receives along with the HTTP client.
   */
  private final Provider<AnswearAPIConfigurationProvider> configurationProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AnswearAPIConfigurationProvider> configurationProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AnswearAPIConfigurationProvider> configurationProvider) {
    return new NetModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider, configurationProvider);
  }

  public static Retrofit provideInstance(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AnswearAPIConfigurationProvider> configurationProvider) {
    // The Gson instance is resolved first, then the HTTP client, then the configuration. An
    // exception from any of them stops the later lookups and the module call.
    return proxyProvideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), configurationProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient, AnswearAPIConfigurationProvider configuration) {
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, okHttpClient, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider, configurationProvider);
  }
}
