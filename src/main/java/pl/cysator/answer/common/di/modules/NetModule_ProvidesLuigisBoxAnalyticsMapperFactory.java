/*
 * Supplies a LuigisBoxAnalyticsMapper by passing an API configuration provider, preferences and a
 * resource provider to NetModule.provideLuigisBoxAnalyticsMapper. On every call, get() resolves
 * the three providers through provideInstance, and proxyProvidesLuigisBoxAnalyticsMapper rejects a
 * null result. Nothing is cached here. The mapper type produced is the one that
 * NetModule_ProvidesLuigisBoxAnalyticsSenderFactory takes through its mapper provider.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.analytics.luigisbox.LuigisBoxAnalyticsMapper;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;

public final class NetModule_ProvidesLuigisBoxAnalyticsMapperFactory implements Factory<LuigisBoxAnalyticsMapper> {
  private final NetModule module;

  private final Provider<AnswearAPIConfigurationProvider> configurationProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Only stores its arguments; none of the three dependencies is created until get() is called.
   */
  public NetModule_ProvidesLuigisBoxAnalyticsMapperFactory(NetModule module,
      Provider<AnswearAPIConfigurationProvider> configurationProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public LuigisBoxAnalyticsMapper get() {
    return provideInstance(module, configurationProvider, preferencesProvider,
        resourceProviderProvider);
  }

  public static NetModule_ProvidesLuigisBoxAnalyticsMapperFactory create(NetModule module,
      Provider<AnswearAPIConfigurationProvider> configurationProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new NetModule_ProvidesLuigisBoxAnalyticsMapperFactory(module, configurationProvider,
        preferencesProvider, resourceProviderProvider);
  }

  public static LuigisBoxAnalyticsMapper provideInstance(NetModule module,
      Provider<AnswearAPIConfigurationProvider> configurationProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    // Resolves configuration, preferences and resources in that order, each once per call, before
    // the module method runs.
    return proxyProvidesLuigisBoxAnalyticsMapper(module, configurationProvider.get(),
        preferencesProvider.get(), resourceProviderProvider.get());
  }

  public static LuigisBoxAnalyticsMapper proxyProvidesLuigisBoxAnalyticsMapper(NetModule instance,
      AnswearAPIConfigurationProvider configurationProvider, AnswearPreferences preferences,
      ResourceProvider resourceProvider) {
    // A null mapper from the module stops here as a NullPointerException carrying this message,
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideLuigisBoxAnalyticsMapper(configurationProvider, preferences,
        resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
