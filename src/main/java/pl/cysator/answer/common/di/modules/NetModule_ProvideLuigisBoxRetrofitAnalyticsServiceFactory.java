/*
 * Supplies the analytics Retrofit service by resolving a Retrofit and passing it to
 * NetModule.provideLuigisBoxAnalyticsRetrofitService. get() goes through provideInstance, which
 * unwraps the provider, to the proxy method, which throws on a null result; each get() calls the
 * module method again.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.luigisbox.LuigisBoxAnalyticsRetrofitService;

import retrofit2.Retrofit;

public final class NetModule_ProvideLuigisBoxRetrofitAnalyticsServiceFactory implements Factory<LuigisBoxAnalyticsRetrofitService> {
  private final NetModule module;

  /**
   * The Retrofit used for the service is whatever this provider yields, so the binding wired here
   * decides which base setup the service uses.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideLuigisBoxRetrofitAnalyticsServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LuigisBoxAnalyticsRetrofitService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static NetModule_ProvideLuigisBoxRetrofitAnalyticsServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideLuigisBoxRetrofitAnalyticsServiceFactory(module, retrofitProvider);
  }

  public static LuigisBoxAnalyticsRetrofitService provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideLuigisBoxRetrofitAnalyticsService(module, retrofitProvider.get());
  }

  /**
   * This method says RetrofitAnalyticsService, while the module method says
   * AnalyticsRetrofitService, so the words are in a different order. A null from the module throws
   * NullPointerException with this message.
   */
  public static LuigisBoxAnalyticsRetrofitService proxyProvideLuigisBoxRetrofitAnalyticsService(
      NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLuigisBoxAnalyticsRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
