/*
 * Supplies a PriceAmountCalculator by calling ApplicationModule.providePriceAmountCalculator with
 * the market manager. get() forwards the stored provider to provideInstance, which resolves it and
 * passes the value to the proxy method, where a null calculator is refused.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.calculator.PriceAmountCalculator;
import pl.cysator.answer.common.market.MarketManager;

public final class ApplicationModule_ProvidesPriceAmountCalculatorFactory implements Factory<PriceAmountCalculator> {
  private final ApplicationModule module;

  /**
   * Kept unresolved until an instance is requested.
   */
  private final Provider<MarketManager> marketManagerProvider;

  public ApplicationModule_ProvidesPriceAmountCalculatorFactory(ApplicationModule module,
      Provider<MarketManager> marketManagerProvider) {
    this.module = module;
    this.marketManagerProvider = marketManagerProvider;
  }

  @Override
  public PriceAmountCalculator get() {
    return provideInstance(module, marketManagerProvider);
  }

  public static ApplicationModule_ProvidesPriceAmountCalculatorFactory create(
      ApplicationModule module, Provider<MarketManager> marketManagerProvider) {
    return new ApplicationModule_ProvidesPriceAmountCalculatorFactory(module, marketManagerProvider);
  }

  public static PriceAmountCalculator provideInstance(ApplicationModule module,
      Provider<MarketManager> marketManagerProvider) {
    // The market manager is obtained on every call. If its provider returns fresh objects, each
    // calculator gets its own.
    return proxyProvidesPriceAmountCalculator(module, marketManagerProvider.get());
  }

  public static PriceAmountCalculator proxyProvidesPriceAmountCalculator(
      ApplicationModule instance, MarketManager marketManager) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePriceAmountCalculator(marketManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
