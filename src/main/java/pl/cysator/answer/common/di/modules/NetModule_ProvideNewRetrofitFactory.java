/*
 * Supplies a Retrofit built by NetModule.provideAnswearRetrofit from a Gson, an OkHttpClient and
 * an AnswearAPIConfigurationProvider. get() passes the stored providers to provideInstance, which
 * resolves all three and forwards them to the proxy method. The proxy calls the module and rejects
 * a null result with a NullPointerException. This binding uses a different module method from the
 * Retrofit factory that takes only a Gson and a client, so the two Retrofit objects are built
 * separately.
 */
package pl.cysator.answer.common.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;

import retrofit2.Retrofit;

public final class NetModule_ProvideNewRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<AnswearAPIConfigurationProvider> configProvider;

  public NetModule_ProvideNewRetrofitFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<AnswearAPIConfigurationProvider> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, clientProvider, configProvider);
  }

  public static NetModule_ProvideNewRetrofitFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<AnswearAPIConfigurationProvider> configProvider) {
    return new NetModule_ProvideNewRetrofitFactory(module, gsonProvider, clientProvider, configProvider);
  }

  /**
   * Gson is resolved first, then the client, then the configuration provider, and resolving the
   * client may in turn run its own provider's dependencies.
   */
  public static Retrofit provideInstance(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<AnswearAPIConfigurationProvider> configProvider) {
    return proxyProvideNewRetrofit(module, gsonProvider.get(), clientProvider.get(), configProvider.get());
  }

  public static Retrofit proxyProvideNewRetrofit(NetModule instance, Gson gson,
      OkHttpClient client, AnswearAPIConfigurationProvider configProvider) {
    return Preconditions.checkNotNull(instance.provideAnswearRetrofit(gson, client, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
