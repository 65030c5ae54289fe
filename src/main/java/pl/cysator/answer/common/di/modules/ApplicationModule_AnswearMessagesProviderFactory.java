/*
 * Builds an AnswearMessagesProvider for Dagger from two dependencies. get resolves the API
 * configuration provider and the market manager through their Provider wrappers, then passes the
 * resolved objects to the module's provideAnswearMessagesProvider. Nothing is cached here, so each
 * get call resolves both dependencies again and calls the module again. Any reuse depends on how
 * the Providers and the binding are set up elsewhere.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;

public final class ApplicationModule_AnswearMessagesProviderFactory
    implements Factory<AnswearMessagesProvider> {
  private final ApplicationModule module;

  private final Provider<AnswearAPIConfigurationProvider> apiConfigProvider;

  private final Provider<MarketManager> marketManager;

  public ApplicationModule_AnswearMessagesProviderFactory(
      ApplicationModule module,
      Provider<AnswearAPIConfigurationProvider> apiConfigProvider,
      Provider<MarketManager> marketManager) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.marketManager = marketManager;
  }

  @Override
  public AnswearMessagesProvider get() {
    return provideInstance(module, apiConfigProvider, marketManager);
  }

  public static ApplicationModule_AnswearMessagesProviderFactory create(
      ApplicationModule module,
      Provider<AnswearAPIConfigurationProvider> apiConfigProvider,
      Provider<MarketManager> marketManager) {
    return new ApplicationModule_AnswearMessagesProviderFactory(
        module, apiConfigProvider, marketManager);
  }

  public static AnswearMessagesProvider provideInstance(
      ApplicationModule module,
      Provider<AnswearAPIConfigurationProvider> apiConfigProvider,
      Provider<MarketManager> marketManager) {
    // The two Provider.get calls run in argument order, API configuration first, and both finish
    // before the module method is entered.
    return proxyAnswearMessagesProvider(module, apiConfigProvider.get(), marketManager.get());
  }

  public static AnswearMessagesProvider proxyAnswearMessagesProvider(
      ApplicationModule instance,
      AnswearAPIConfigurationProvider apiConfigProvider,
      MarketManager marketManager) {
    // A null result from the module throws here with the given message, so callers of get never
    // receive null.
    return Preconditions.checkNotNull(
        instance.provideAnswearMessagesProvider(apiConfigProvider, marketManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
