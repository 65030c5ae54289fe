/*
 * Supplies the MarketManager by resolving AnswearPreferences and passing them to the module's
 * provideMarketManager. The locale, price formatter, resource, messages and deep linking factories
 * shown here all take a MarketManager as input. Whether they share one instance is decided outside
 * this class.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.market.MarketManager;

public final class ApplicationModule_MarketManagerFactory implements Factory<MarketManager> {
  private final ApplicationModule module;

  private final Provider<AnswearPreferences> preferencesProvider;

  public ApplicationModule_MarketManagerFactory(
      ApplicationModule module, Provider<AnswearPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MarketManager get() {
    return provideInstance(module, preferencesProvider);
  }

  public static ApplicationModule_MarketManagerFactory create(
      ApplicationModule module, Provider<AnswearPreferences> preferencesProvider) {
    return new ApplicationModule_MarketManagerFactory(module, preferencesProvider);
  }

  public static MarketManager provideInstance(
      ApplicationModule module, Provider<AnswearPreferences> preferencesProvider) {
    // Preferences are requested from their Provider on each call; whether that returns the same
    // object depends on that Provider.
    return proxyMarketManager(module, preferencesProvider.get());
  }

  public static MarketManager proxyMarketManager(
      ApplicationModule instance, AnswearPreferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideMarketManager(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
