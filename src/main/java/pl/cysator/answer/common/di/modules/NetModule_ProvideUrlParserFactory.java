/*
 * Supplies the UrlParser binding. get() resolves an AnswearAPIConfigurationProvider and
 * AnswearPreferences from their providers and passes both to NetModule.provideUrlParser. A null
 * result is rejected before it is returned. The factory stores only the module and the two
 * providers, so each get() performs new lookups and a new module call, and whether parsers are
 * shared depends on those providers and the module.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;
import pl.cysator.answer.communication.network.url.UrlParser;

public final class NetModule_ProvideUrlParserFactory implements Factory<UrlParser> {
  private final NetModule module;

  private final Provider<AnswearAPIConfigurationProvider> configProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  public NetModule_ProvideUrlParserFactory(
          NetModule module,
          Provider<AnswearAPIConfigurationProvider> configProvider,
          Provider<AnswearPreferences> preferencesProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UrlParser get() {
    return provideInstance(module, configProvider, preferencesProvider);
  }

  public static UrlParser provideInstance(
          NetModule module,
          Provider<AnswearAPIConfigurationProvider> configProvider,
          Provider<AnswearPreferences> preferencesProvider) {
    // The configuration provider is resolved before the preferences, matching the parameter order
    // of provideUrlParser.
    return proxyProvideUrlParser(module, configProvider.get(), preferencesProvider.get());
  }

  public static NetModule_ProvideUrlParserFactory create(
          NetModule module,
          Provider<AnswearAPIConfigurationProvider> configProvider,
          Provider<AnswearPreferences> preferencesProvider) {
    // The arguments are stored unchanged; nothing is resolved until get() or provideInstance runs.
    return new NetModule_ProvideUrlParserFactory(module, configProvider, preferencesProvider);
  }

  public static UrlParser proxyProvideUrlParser(
          NetModule instance,
          AnswearAPIConfigurationProvider configProvider,
          AnswearPreferences preferences) {
    // checkNotNull turns a null from provideUrlParser into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
            instance.provideUrlParser(configProvider,preferences),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
