/*
 * Supplies a NetworkModelMapper built by NetModule.provideNetworkModelMapper from a
 * NetworkPriceMapper and a UrlGenerator. get() hands the stored providers to provideInstance,
 * which resolves both and passes them to the proxy method. The proxy calls the module and fails
 * with a NullPointerException if it returns null. Both dependencies are fetched on every get(), so
 * whether the price mapper or URL generator is shared with other consumers depends on how their
 * providers are scoped.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.mapper.NetworkModelMapper;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.communication.network.url.UrlGenerator;

public final class NetModule_ProvideNetworkModelMapperFactory implements Factory<NetworkModelMapper> {
  private final NetModule module;

  private final Provider<NetworkPriceMapper> priceMapperProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  public NetModule_ProvideNetworkModelMapperFactory(NetModule module,
      Provider<NetworkPriceMapper> priceMapperProvider,
      Provider<UrlGenerator> urlGeneratorProvider) {
    this.module = module;
    this.priceMapperProvider = priceMapperProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
  }

  @Override
  public NetworkModelMapper get() {
    return provideInstance(module, priceMapperProvider, urlGeneratorProvider);
  }

  public static NetModule_ProvideNetworkModelMapperFactory create(NetModule module,
      Provider<NetworkPriceMapper> priceMapperProvider,
      Provider<UrlGenerator> urlGeneratorProvider) {
    return new NetModule_ProvideNetworkModelMapperFactory(module, priceMapperProvider, urlGeneratorProvider);
  }

  /**
   * The price mapper is resolved before the URL generator, following Java's left-to-right argument
   * evaluation, and an exception from the first stops the second from being asked.
   */
  public static NetworkModelMapper provideInstance(NetModule module,
      Provider<NetworkPriceMapper> priceMapperProvider,
      Provider<UrlGenerator> urlGeneratorProvider) {
    return proxyProvideNetworkModelMapper(module, priceMapperProvider.get(), urlGeneratorProvider.get());
  }

  public static NetworkModelMapper proxyProvideNetworkModelMapper(NetModule instance,
      NetworkPriceMapper priceMapper, UrlGenerator urlGenerator) {
    return Preconditions.checkNotNull(instance.provideNetworkModelMapper(priceMapper, urlGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
