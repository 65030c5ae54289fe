/*
 * Supplies a NetworkPriceMapper by passing a PriceFormatter from the injected provider to
 * NetModule.provideNetworkPriceMapper. get() goes through provideInstance, which resolves the
 * formatter, to the proxy method. The proxy calls the module and throws a NullPointerException
 * with the message shown if the result is null.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.formatter.PriceFormatter;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;

public final class NetModule_ProvideNetworkPriceMapperFactory implements Factory<NetworkPriceMapper> {
  private final NetModule module;

  private final Provider<PriceFormatter> formatterProvider;

  public NetModule_ProvideNetworkPriceMapperFactory(NetModule module,
      Provider<PriceFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public NetworkPriceMapper get() {
    return provideInstance(module, formatterProvider);
  }

  public static NetModule_ProvideNetworkPriceMapperFactory create(NetModule module,
      Provider<PriceFormatter> formatterProvider) {
    return new NetModule_ProvideNetworkPriceMapperFactory(module, formatterProvider);
  }

  /**
   * A fresh formatter lookup happens on every call, and whether that yields the same
   * PriceFormatter object is up to the provider passed to create.
   */
  public static NetworkPriceMapper provideInstance(NetModule module,
      Provider<PriceFormatter> formatterProvider) {
    return proxyProvideNetworkPriceMapper(module, formatterProvider.get());
  }

  public static NetworkPriceMapper proxyProvideNetworkPriceMapper(NetModule instance,
      PriceFormatter formatter) {
    return Preconditions.checkNotNull(instance.provideNetworkPriceMapper(formatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
