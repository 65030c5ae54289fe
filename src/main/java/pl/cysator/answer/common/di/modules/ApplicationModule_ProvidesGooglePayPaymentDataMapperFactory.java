/*
 * Supplies a GooglePayPaymentDataMapper by calling
 * ApplicationModule.provideGooglePayPaymentDataMapper with a resource provider, a Gson instance
 * and the market manager. get() forwards the stored providers to provideInstance, which resolves
 * them and passes the plain values to the proxy method for the null check. Nothing is cached here,
 * so each get() builds through the module again.
 */
package pl.cysator.answer.common.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.googlepay.GooglePayPaymentDataMapper;

public final class ApplicationModule_ProvidesGooglePayPaymentDataMapperFactory implements Factory<GooglePayPaymentDataMapper> {
  private final ApplicationModule module;

  /**
   * Held unresolved; its value is taken only when an instance is requested.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public ApplicationModule_ProvidesGooglePayPaymentDataMapperFactory(ApplicationModule module,
      Provider<ResourceProvider> resourceProvider, Provider<Gson> gsonProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.gsonProvider = gsonProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  @Override
  public GooglePayPaymentDataMapper get() {
    return provideInstance(module, resourceProvider, gsonProvider, marketManagerProvider);
  }

  public static ApplicationModule_ProvidesGooglePayPaymentDataMapperFactory create(
      ApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<Gson> gsonProvider, Provider<MarketManager> marketManagerProvider) {
    return new ApplicationModule_ProvidesGooglePayPaymentDataMapperFactory(module, resourceProvider, gsonProvider, marketManagerProvider);
  }

  public static GooglePayPaymentDataMapper provideInstance(ApplicationModule module,
      Provider<ResourceProvider> resourceProvider, Provider<Gson> gsonProvider,
      Provider<MarketManager> marketManagerProvider) {
    // Resolves resources, then Gson, then the market manager, in argument order. If any of them
    // throws, the module method is never reached.
    return proxyProvidesGooglePayPaymentDataMapper(module, resourceProvider.get(), gsonProvider.get(), marketManagerProvider.get());
  }

  public static GooglePayPaymentDataMapper proxyProvidesGooglePayPaymentDataMapper(
      ApplicationModule instance, ResourceProvider resourceProvider, Gson gson,
      MarketManager marketManager) {
    // Rejects a null mapper with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGooglePayPaymentDataMapper(resourceProvider, gson, marketManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
