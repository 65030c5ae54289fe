/*
 * Supplies a PlacesAutocompleteService by calling NetModule.providePlacesAutocompleteService with
 * the Application, an AnswearConfigProvider and a MarketManager. get() hands the stored providers
 * to provideInstance, which resolves the three values and passes them to the proxy method. The
 * proxy calls the module and turns a null result into a NullPointerException with the message
 * shown. The configuration and market manager are read at each get(), so a service built later
 * uses whatever those providers return at that time.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.config.AnswearConfigProvider;
import pl.cysator.answer.common.helpers.placesautocomplete.PlacesAutocompleteService;
import pl.cysator.answer.common.market.MarketManager;

public final class NetModule_ProvidePlacesAutocompleteServiceFactory implements Factory<PlacesAutocompleteService> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Holds an AnswearConfigProvider, a different type from the AnswearAPIConfigurationProvider
   * taken by the OkHttpClient, Retrofit and URL provider factories.
   */
  private final Provider<AnswearConfigProvider> configProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public NetModule_ProvidePlacesAutocompleteServiceFactory(NetModule module,
      Provider<Application> applicationProvider,
      Provider<AnswearConfigProvider> configProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  @Override
  public PlacesAutocompleteService get() {
    return provideInstance(module, applicationProvider, configProvider, marketManagerProvider);
  }

  public static NetModule_ProvidePlacesAutocompleteServiceFactory create(NetModule module,
      Provider<Application> applicationProvider, Provider<AnswearConfigProvider> configProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new NetModule_ProvidePlacesAutocompleteServiceFactory(module, applicationProvider, configProvider, marketManagerProvider);
  }

  /**
   * Arguments resolve in the order Application, config, market manager, and an exception from one
   * provider skips the rest and the module call.
   */
  public static PlacesAutocompleteService provideInstance(NetModule module,
      Provider<Application> applicationProvider, Provider<AnswearConfigProvider> configProvider,
      Provider<MarketManager> marketManagerProvider) {
    return proxyProvidePlacesAutocompleteService(module, applicationProvider.get(), configProvider.get(), marketManagerProvider.get());
  }

  public static PlacesAutocompleteService proxyProvidePlacesAutocompleteService(NetModule instance,
      Application application, AnswearConfigProvider configProvider,
      MarketManager marketManager) {
    return Preconditions.checkNotNull(instance.providePlacesAutocompleteService(application, configProvider, marketManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
