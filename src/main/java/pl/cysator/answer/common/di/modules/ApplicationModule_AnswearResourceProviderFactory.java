/*
 * Supplies a ResourceProvider by resolving the MarketManager from its Provider and handing it to
 * the module's provideResourceProvider. The class stores only the module and the Provider, not a
 * built instance, so each get repeats both steps.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.market.MarketManager;

public final class ApplicationModule_AnswearResourceProviderFactory
    implements Factory<ResourceProvider> {
  private final ApplicationModule module;

  private final Provider<MarketManager> marketManager;

  public ApplicationModule_AnswearResourceProviderFactory(
      ApplicationModule module, Provider<MarketManager> marketManager) {
    this.module = module;
    this.marketManager = marketManager;
  }

  @Override
  public ResourceProvider get() {
    return provideInstance(module, marketManager);
  }

  public static ApplicationModule_AnswearResourceProviderFactory create(
      ApplicationModule module, Provider<MarketManager> marketManager) {
    return new ApplicationModule_AnswearResourceProviderFactory(module, marketManager);
  }

  public static ResourceProvider provideInstance(
      ApplicationModule module, Provider<MarketManager> marketManager) {
    // The market manager is resolved here rather than in the constructor, so this happens only
    // when a ResourceProvider is actually requested.
    return proxyAnswearResourceProvider(module, marketManager.get());
  }

  public static ResourceProvider proxyAnswearResourceProvider(
      ApplicationModule instance, MarketManager marketManager) {
    // A null from the module becomes an exception here.
    return Preconditions.checkNotNull(
        instance.provideResourceProvider(marketManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
