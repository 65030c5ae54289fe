/*
 * Supplies the PatternsProvider by resolving a MarketManager and passing it to
 * ValidationModule.getPatternsProvider, rejecting a null result. The class keeps nothing between
 * calls, so each get() runs the market check again. Any single-instance behaviour from @Singleton
 * must come from outside this class.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.validationPattern.PatternsProvider;

public final class ValidationModule_GetPatternsProviderFactory implements Factory<PatternsProvider> {
  private final ValidationModule module;

  private final Provider<MarketManager> marketManagerProvider;

  public ValidationModule_GetPatternsProviderFactory(ValidationModule module,
      Provider<MarketManager> marketManagerProvider) {
    this.module = module;
    this.marketManagerProvider = marketManagerProvider;
  }

  @Override
  public PatternsProvider get() {
    // Delegates to provideInstance, which resolves the market manager afresh on every call.
    return provideInstance(module, marketManagerProvider);
  }

  public static ValidationModule_GetPatternsProviderFactory create(ValidationModule module,
      Provider<MarketManager> marketManagerProvider) {
    return new ValidationModule_GetPatternsProviderFactory(module, marketManagerProvider);
  }

  public static PatternsProvider provideInstance(ValidationModule module,
      Provider<MarketManager> marketManagerProvider) {
    // The MarketManager is fetched on each call, so the market current at call time decides the
    // result.
    return proxyGetPatternsProvider(module, marketManagerProvider.get());
  }

  public static PatternsProvider proxyGetPatternsProvider(ValidationModule instance,
      MarketManager marketManager) {
    // Throws NullPointerException with this message if getPatternsProvider returns null, which
    // neither of its branches does.
    return Preconditions.checkNotNull(instance.getPatternsProvider(marketManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
