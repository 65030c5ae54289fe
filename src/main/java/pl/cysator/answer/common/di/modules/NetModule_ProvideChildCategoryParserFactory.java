/*
 * Supplies a ChildCategoryParser to Dagger from NetModule.provideChildCategoryParser, which takes
 * the app's AnswearPreferences. get delegates to provideInstance, which reads the preferences from
 * their provider on every call and passes them to the proxy. The proxy calls the module and
 * rejects a null parser. This factory caches no parser.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.network.url.ChildCategoryParser;

public final class NetModule_ProvideChildCategoryParserFactory implements Factory<ChildCategoryParser> {
  private final NetModule module;

  private final Provider<AnswearPreferences> preferencesProvider;

  public NetModule_ProvideChildCategoryParserFactory(
      NetModule module, Provider<AnswearPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChildCategoryParser get() {
    return provideInstance(module, preferencesProvider);
  }

  public static NetModule_ProvideChildCategoryParserFactory create(
      NetModule module, Provider<AnswearPreferences> preferencesProvider) {
    return new NetModule_ProvideChildCategoryParserFactory(module, preferencesProvider);
  }

  public static ChildCategoryParser provideInstance(
      NetModule module, Provider<AnswearPreferences> preferencesProvider) {
    // Because this method is static, a caller that already holds the module and a preferences
    // provider can build a parser without creating a factory object.
    return proxyProvideChildCategoryParser(module, preferencesProvider.get());
  }

  /** Proxies {@link NetModule#provideChildCategoryParser(AnswearPreferences)}. */
  public static ChildCategoryParser proxyProvideChildCategoryParser(
      NetModule instance, AnswearPreferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideChildCategoryParser(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
