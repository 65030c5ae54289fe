/*
 * Supplies a PriceFormatter that the module builds from the resolved MarketManager. The
 * constructor keeps only the module and the MarketManager Provider, and each get resolves that
 * Provider and calls providePriceFormatter again.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.formatter.PriceFormatter;
import pl.cysator.answer.common.market.MarketManager;

public final class ApplicationModule_ProvidePriceFormatterFactory
    implements Factory<PriceFormatter> {
  private final ApplicationModule module;

  private final Provider<MarketManager> marketManager;

  public ApplicationModule_ProvidePriceFormatterFactory(
      ApplicationModule module, Provider<MarketManager> marketManager) {
    this.module = module;
    this.marketManager = marketManager;
  }

  @Override
  public PriceFormatter get() {
    return provideInstance(module, marketManager);
  }

  public static ApplicationModule_ProvidePriceFormatterFactory create(
      ApplicationModule module, Provider<MarketManager> marketManager) {
    return new ApplicationModule_ProvidePriceFormatterFactory(module, marketManager);
  }

  public static PriceFormatter provideInstance(
      ApplicationModule module, Provider<MarketManager> marketManager) {
    // The market manager is resolved only when a formatter is requested, after the factory is
    // created.
    return proxyProvidePriceFormatter(module, marketManager.get());
  }

  public static PriceFormatter proxyProvidePriceFormatter(
      ApplicationModule instance, MarketManager marketManager) {
    // A null formatter from the module throws here with this message.
    return Preconditions.checkNotNull(
        instance.providePriceFormatter(marketManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
