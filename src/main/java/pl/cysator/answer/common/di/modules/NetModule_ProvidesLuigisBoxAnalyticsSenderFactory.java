/*
 * Supplies a LuigisBoxAnalyticsSender by giving NetModule.provideLuigisBoxAnalyticsSender a
 * Retrofit service and a LuigisBoxAnalyticsMapper. Both arrive as providers and are resolved on
 * each get() through provideInstance. proxyProvidesLuigisBoxAnalyticsSender then calls the module
 * and refuses a null result. The sender type is one of the inputs that the analytics executor
 * factory takes through a provider.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.communication.analytics.luigisbox.LuigisBoxAnalyticsMapper;
import pl.cysator.answer.communication.analytics.luigisbox.LuigisBoxAnalyticsSender;
import pl.cysator.answer.communication.network.luigisbox.LuigisBoxAnalyticsRetrofitService;

public final class NetModule_ProvidesLuigisBoxAnalyticsSenderFactory implements Factory<LuigisBoxAnalyticsSender> {
  private final NetModule module;

  private final Provider<LuigisBoxAnalyticsRetrofitService> retrofitServiceProvider;

  private final Provider<LuigisBoxAnalyticsMapper> mapperProvider;

  /**
   * Stores the module and both providers without resolving them, so neither the Retrofit service
   * nor the mapper exists yet.
   */
  public NetModule_ProvidesLuigisBoxAnalyticsSenderFactory(NetModule module,
      Provider<LuigisBoxAnalyticsRetrofitService> retrofitServiceProvider,
      Provider<LuigisBoxAnalyticsMapper> mapperProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LuigisBoxAnalyticsSender get() {
    return provideInstance(module, retrofitServiceProvider, mapperProvider);
  }

  public static NetModule_ProvidesLuigisBoxAnalyticsSenderFactory create(NetModule module,
      Provider<LuigisBoxAnalyticsRetrofitService> retrofitServiceProvider,
      Provider<LuigisBoxAnalyticsMapper> mapperProvider) {
    return new NetModule_ProvidesLuigisBoxAnalyticsSenderFactory(module, retrofitServiceProvider,
        mapperProvider);
  }

  public static LuigisBoxAnalyticsSender provideInstance(NetModule module,
      Provider<LuigisBoxAnalyticsRetrofitService> retrofitServiceProvider,
      Provider<LuigisBoxAnalyticsMapper> mapperProvider) {
    // The Retrofit service is resolved before the mapper. If the first call throws, the mapper is
    // never requested.
    return proxyProvidesLuigisBoxAnalyticsSender(module, retrofitServiceProvider.get(),
        mapperProvider.get());
  }

  public static LuigisBoxAnalyticsSender proxyProvidesLuigisBoxAnalyticsSender(NetModule instance,
      LuigisBoxAnalyticsRetrofitService retrofitService,
      LuigisBoxAnalyticsMapper mapper) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideLuigisBoxAnalyticsSender(retrofitService, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
