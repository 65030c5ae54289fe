/*
 * Creates an OkHttpClient by resolving Gson, the API configuration provider and the Application
 * and calling NetModule.provideLuigisBoxOkHttpClient. get() forwards the stored providers to
 * provideInstance, which unwraps them in that order before the proxy method calls the module and
 * rejects a null client. No client is kept between calls, so every get() asks the module for
 * another.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;

public final class NetModule_ProvideLuigisBoxOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider for the API configuration; it is passed to the module together with Gson and the
   * Application.
   */
  private final Provider<AnswearAPIConfigurationProvider> configurationProviderProvider;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideLuigisBoxOkHttpClientFactory(NetModule module,
      Provider<Gson> gsonProvider,
      Provider<AnswearAPIConfigurationProvider> configurationProviderProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.configurationProviderProvider = configurationProviderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, gsonProvider, configurationProviderProvider, applicationProvider);
  }

  public static NetModule_ProvideLuigisBoxOkHttpClientFactory create(NetModule module,
      Provider<Gson> gsonProvider,
      Provider<AnswearAPIConfigurationProvider> configurationProviderProvider,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideLuigisBoxOkHttpClientFactory(module, gsonProvider, configurationProviderProvider, applicationProvider);
  }

  public static OkHttpClient provideInstance(NetModule module, Provider<Gson> gsonProvider,
      Provider<AnswearAPIConfigurationProvider> configurationProviderProvider,
      Provider<Application> applicationProvider) {
    // Lookups run in order: Gson, then the configuration provider, then the Application; a failure
    // in one skips the rest and builds no client.
    return proxyProvideLuigisBoxOkHttpClient(module, gsonProvider.get(), configurationProviderProvider.get(), applicationProvider.get());
  }

  /**
   * Takes already-resolved values in the module method's parameter order. A null client from the
   * module becomes a NullPointerException with this message.
   */
  public static OkHttpClient proxyProvideLuigisBoxOkHttpClient(NetModule instance, Gson gson,
      AnswearAPIConfigurationProvider configurationProvider, Application application) {
    return Preconditions.checkNotNull(instance.provideLuigisBoxOkHttpClient(gson, configurationProvider, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
