/*
 * Supplies the API configuration provider by resolving the Application, the market manager and a
 * Gson instance and passing them to NetModule.provideAnswearAPIConfigurationProvider. get() hands
 * the stored providers to provideInstance, which unwraps them in that order before the proxy
 * method calls the module and throws on null. Each get() calls the module method again.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;

public final class NetModule_ProvideConfigurationProviderFactory implements Factory<AnswearAPIConfigurationProvider> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get().
   */
  public NetModule_ProvideConfigurationProviderFactory(NetModule module,
      Provider<Application> applicationProvider, Provider<MarketManager> marketManagerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnswearAPIConfigurationProvider get() {
    return provideInstance(module, applicationProvider, marketManagerProvider, gsonProvider);
  }

  public static NetModule_ProvideConfigurationProviderFactory create(NetModule module,
      Provider<Application> applicationProvider, Provider<MarketManager> marketManagerProvider,
      Provider<Gson> gsonProvider) {
    return new NetModule_ProvideConfigurationProviderFactory(module, applicationProvider, marketManagerProvider, gsonProvider);
  }

  public static AnswearAPIConfigurationProvider provideInstance(NetModule module,
      Provider<Application> applicationProvider, Provider<MarketManager> marketManagerProvider,
      Provider<Gson> gsonProvider) {
    // The Application is resolved first, then the market manager, then Gson; a failure in an
    // earlier lookup skips the later ones.
    return proxyProvideConfigurationProvider(module, applicationProvider.get(), marketManagerProvider.get(), gsonProvider.get());
  }

  /**
   * The method name here says ConfigurationProvider, but it calls
   * provideAnswearAPIConfigurationProvider on the module, so look for that name when tracing the
   * binding. A null result throws NullPointerException with this message.
   */
  public static AnswearAPIConfigurationProvider proxyProvideConfigurationProvider(NetModule instance,
      Application application, MarketManager marketManager, Gson gson) {
    return Preconditions.checkNotNull(instance.provideAnswearAPIConfigurationProvider(application, marketManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
