/*
 * Supplies an AnswearUrlProvider by passing an AnswearAPIConfigurationProvider from the injected
 * provider to NetModule.provideAnswearUrlProvider. get() goes through provideInstance, which
 * resolves the configuration provider, to the proxy method. The proxy calls the module and rejects
 * a null result with a NullPointerException.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.communication.network.url.AnswearUrlProvider;

public final class NetModule_ProvideUrlProviderFactory implements Factory<AnswearUrlProvider> {
  private final NetModule module;

  private final Provider<AnswearAPIConfigurationProvider> configProvider;

  public NetModule_ProvideUrlProviderFactory(NetModule module,
      Provider<AnswearAPIConfigurationProvider> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AnswearUrlProvider get() {
    return provideInstance(module, configProvider);
  }

  public static NetModule_ProvideUrlProviderFactory create(NetModule module,
      Provider<AnswearAPIConfigurationProvider> configProvider) {
    return new NetModule_ProvideUrlProviderFactory(module, configProvider);
  }

  /**
   * The URL provider is built from whatever configuration provider is returned at this call. The
   * UserExecutor factory takes an AnswearUrlProvider as one of its inputs.
   */
  public static AnswearUrlProvider provideInstance(NetModule module,
      Provider<AnswearAPIConfigurationProvider> configProvider) {
    return proxyProvideUrlProvider(module, configProvider.get());
  }

  public static AnswearUrlProvider proxyProvideUrlProvider(NetModule instance,
      AnswearAPIConfigurationProvider configProvider) {
    return Preconditions.checkNotNull(instance.provideAnswearUrlProvider(configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
