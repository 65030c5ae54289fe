/*
 * Supplies a Locale that the module derives from the resolved MarketManager. Unlike the other
 * module methods here, the result passes through without a null check. get, provideInstance and
 * the proxy are all marked Nullable, so injection points must accept a null Locale.
 */
package pl.cysator.answer.common.di.modules;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;

public final class ApplicationModule_DefaultLocaleFactory implements Factory<Locale> {
  private final ApplicationModule module;

  private final Provider<MarketManager> marketManagerProvider;

  public ApplicationModule_DefaultLocaleFactory(
      ApplicationModule module, Provider<MarketManager> marketManagerProvider) {
    this.module = module;
    this.marketManagerProvider = marketManagerProvider;
  }

  @Override
  @Nullable
  public Locale get() {
    return provideInstance(module, marketManagerProvider);
  }

  public static ApplicationModule_DefaultLocaleFactory create(
      ApplicationModule module, Provider<MarketManager> marketManagerProvider) {
    return new ApplicationModule_DefaultLocaleFactory(module, marketManagerProvider);
  }

  @Nullable
  public static Locale provideInstance(
      ApplicationModule module, Provider<MarketManager> marketManagerProvider) {
    return proxyDefaultLocale(module, marketManagerProvider.get());
  }

  @Nullable
  public static Locale proxyDefaultLocale(
      ApplicationModule instance, MarketManager marketManager) {
    // The value is returned as is, so a null from provideLocale goes straight to the caller
    // instead of throwing.
    return instance.provideLocale(marketManager);
  }
}
