/*
 * Supplies the OkHttpClient built by NetModule.provideAnswearOkHttpClient from a SessionProvider,
 * a Gson, an AnswearAPIConfigurationProvider and the Application. get() hands the four stored
 * providers to provideInstance, which resolves them and passes the values to the proxy method. The
 * proxy calls the module and throws a NullPointerException if it returns null. No client is kept
 * here, so each get() runs the module method again.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.communication.session.SessionProvider;

public final class NetModule_ProvideNewOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<SessionProvider> sessionProviderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnswearAPIConfigurationProvider> configProvider;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideNewOkHttpClientFactory(NetModule module,
      Provider<SessionProvider> sessionProviderProvider, Provider<Gson> gsonProvider,
      Provider<AnswearAPIConfigurationProvider> configProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.sessionProviderProvider = sessionProviderProvider;
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, sessionProviderProvider, gsonProvider, configProvider, applicationProvider);
  }

  public static NetModule_ProvideNewOkHttpClientFactory create(NetModule module,
      Provider<SessionProvider> sessionProviderProvider, Provider<Gson> gsonProvider,
      Provider<AnswearAPIConfigurationProvider> configProvider,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideNewOkHttpClientFactory(module, sessionProviderProvider, gsonProvider, configProvider, applicationProvider);
  }

  /**
   * Resolution order is session provider, Gson, configuration provider, then Application, by
   * Java's left-to-right evaluation of arguments. A provider that throws keeps the later ones from
   * being asked and the module from being called.
   */
  public static OkHttpClient provideInstance(NetModule module,
      Provider<SessionProvider> sessionProviderProvider, Provider<Gson> gsonProvider,
      Provider<AnswearAPIConfigurationProvider> configProvider,
      Provider<Application> applicationProvider) {
    return proxyProvideNewOkHttpClient(module, sessionProviderProvider.get(), gsonProvider.get(), configProvider.get(), applicationProvider.get());
  }

  /**
   * The module method invoked is provideAnswearOkHttpClient. The null check makes a missing client
   * fail here rather than when a Retrofit or other consumer first uses it.
   */
  public static OkHttpClient proxyProvideNewOkHttpClient(NetModule instance,
      SessionProvider sessionProvider, Gson gson, AnswearAPIConfigurationProvider configProvider,
      Application application) {
    return Preconditions.checkNotNull(instance.provideAnswearOkHttpClient(sessionProvider, gson, configProvider, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
