/*
 * Builds the LinkProcessor from the API configuration provider, app preferences and the analytics
 * executor, through NetModule.provideLinkProcessor. get() passes the stored providers to
 * provideInstance, which unwraps each one in that order, and the proxy method then calls the
 * module and throws on a null result. Each get() repeats the whole chain, since nothing is cached
 * here.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.linkprocessor.LinkProcessor;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class NetModule_ProvideLinkProcessorFactory implements Factory<LinkProcessor> {
  private final NetModule module;

  /**
   * Provider for the API configuration; each get() on this factory asks it again.
   */
  private final Provider<AnswearAPIConfigurationProvider> configurationProviderProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  /**
   * Only stores its arguments; no provider is called until get().
   */
  public NetModule_ProvideLinkProcessorFactory(NetModule module,
      Provider<AnswearAPIConfigurationProvider> configurationProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.module = module;
    this.configurationProviderProvider = configurationProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  @Override
  public LinkProcessor get() {
    return provideInstance(module, configurationProviderProvider, preferencesProvider, analyticsExecutorProvider);
  }

  public static NetModule_ProvideLinkProcessorFactory create(NetModule module,
      Provider<AnswearAPIConfigurationProvider> configurationProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new NetModule_ProvideLinkProcessorFactory(module, configurationProviderProvider, preferencesProvider, analyticsExecutorProvider);
  }

  public static LinkProcessor provideInstance(NetModule module,
      Provider<AnswearAPIConfigurationProvider> configurationProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    // The configuration provider is resolved first, then the preferences, then the analytics
    // executor; if an earlier lookup throws, the later ones are skipped and no LinkProcessor is
    // created.
    return proxyProvideLinkProcessor(module, configurationProviderProvider.get(), preferencesProvider.get(), analyticsExecutorProvider.get());
  }

  /**
   * Accepts already-resolved values in the module method's parameter order; a null from
   * provideLinkProcessor turns into a NullPointerException with this message.
   */
  public static LinkProcessor proxyProvideLinkProcessor(NetModule instance,
      AnswearAPIConfigurationProvider configurationProvider, AnswearPreferences preferences,
      AnalyticsExecutor analyticsExecutor) {
    return Preconditions.checkNotNull(instance.provideLinkProcessor(configurationProvider, preferences, analyticsExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
