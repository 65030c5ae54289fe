/*
 * Supplies a LuigisBoxRetrofitService by passing a Retrofit from the injected provider to
 * NetModule.provideLuigisBoxRetrofitService. get() goes through provideInstance, which resolves
 * the Retrofit, to the proxy method, which calls the module and turns a null result into a
 * NullPointerException. Which Retrofit binding feeds this factory is decided by the provider
 * passed to create, not here.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.luigisbox.LuigisBoxRetrofitService;

import retrofit2.Retrofit;

public final class NetModule_ProvideLuigisBoxRetrofitServiceFactory implements Factory<LuigisBoxRetrofitService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideLuigisBoxRetrofitServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LuigisBoxRetrofitService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_ProvideLuigisBoxRetrofitServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideLuigisBoxRetrofitServiceFactory(module, retrofitProvider);
  }

  public static LuigisBoxRetrofitService provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideLuigisBoxRetrofitService(module, retrofitProvider.get());
  }

  /**
   * Can be called directly with an already resolved Retrofit, skipping the provider, and the same
   * null check on the module result still applies.
   */
  public static LuigisBoxRetrofitService proxyProvideLuigisBoxRetrofitService(NetModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLuigisBoxRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
