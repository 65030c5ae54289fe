/*
 * Supplies a NetworkRetrofitService by handing a Retrofit from the injected provider to
 * NetModule.provideNetworkRetrofitService. get() passes through provideInstance, which resolves
 * the Retrofit, to the proxy method, which calls the module and turns a null result into a
 * NullPointerException.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.NetworkRetrofitService;

import retrofit2.Retrofit;

public final class NetModule_ProvideNetworkRetrofitServiceFactory implements Factory<NetworkRetrofitService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideNetworkRetrofitServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkRetrofitService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_ProvideNetworkRetrofitServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideNetworkRetrofitServiceFactory(module, retrofitProvider);
  }

  /**
   * The Retrofit comes from whichever Provider<Retrofit> was given to create. With more than one
   * Retrofit binding in the graph, that choice decides which Retrofit this service is built on.
   */
  public static NetworkRetrofitService provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideNetworkRetrofitService(module, retrofitProvider.get());
  }

  public static NetworkRetrofitService proxyProvideNetworkRetrofitService(NetModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNetworkRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
