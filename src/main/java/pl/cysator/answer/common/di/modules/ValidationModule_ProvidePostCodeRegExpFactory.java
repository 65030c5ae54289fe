/*
 * Supplies the post-code Pattern by resolving a PatternsProvider and passing it to
 * ValidationModule.providePostCodeRegExp. Since other validation factories in this package also
 * bind java.util.regex.Pattern, a qualifier must separate them. Each get() repeats the provider
 * lookup and the module call, with nothing cached.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

import javax.inject.Provider;

import pl.cysator.answer.common.validationPattern.PatternsProvider;

public final class ValidationModule_ProvidePostCodeRegExpFactory implements Factory<Pattern> {
  private final ValidationModule module;

  private final Provider<PatternsProvider> patternsProvider;

  public ValidationModule_ProvidePostCodeRegExpFactory(ValidationModule module,
      Provider<PatternsProvider> patternsProvider) {
    this.module = module;
    this.patternsProvider = patternsProvider;
  }

  public static ValidationModule_ProvidePostCodeRegExpFactory create(ValidationModule module,
      Provider<PatternsProvider> patternsProvider) {
    return new ValidationModule_ProvidePostCodeRegExpFactory(module, patternsProvider);
  }

  public static Pattern provideInstance(ValidationModule module,
      Provider<PatternsProvider> patternsProvider) {
    // The PatternsProvider is resolved first, and its result goes straight into the module method.
    // An exception from that provider stops the call before any Pattern exists, and a null result
    // fails in the proxy method.
    return proxyProvidePostCodeRegExp(module, patternsProvider.get());
  }

  public static Pattern proxyProvidePostCodeRegExp(ValidationModule instance,
      PatternsProvider patterns) {
    return Preconditions.checkNotNull(instance.providePostCodeRegExp(patterns), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Pattern get() {
    return provideInstance(module, patternsProvider);
  }
}
