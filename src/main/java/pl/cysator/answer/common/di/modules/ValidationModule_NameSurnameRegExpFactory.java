/*
 * Produces a java.util.regex.Pattern by passing the PatternsProvider from its provider to
 * ValidationModule.nameSurnameRegExp. This class is a plain Factory<Pattern>, and several pattern
 * factories in this package produce the same type, so bindings of this type must be told apart by
 * a qualifier. Each get() repeats the lookup and rejects null.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

import javax.inject.Provider;

import pl.cysator.answer.common.validationPattern.PatternsProvider;

public final class ValidationModule_NameSurnameRegExpFactory implements Factory<Pattern> {
  private final ValidationModule module;

  private final Provider<PatternsProvider> patternsProvider;

  public ValidationModule_NameSurnameRegExpFactory(ValidationModule module,
      Provider<PatternsProvider> patternsProvider) {
    this.module = module;
    this.patternsProvider = patternsProvider;
  }

  public static ValidationModule_NameSurnameRegExpFactory create(ValidationModule module,
      Provider<PatternsProvider> patternsProvider) {
    return new ValidationModule_NameSurnameRegExpFactory(module, patternsProvider);
  }

  public static Pattern provideInstance(ValidationModule module,
      Provider<PatternsProvider> patternsProvider) {
    // The PatternsProvider is resolved on every call before the module method runs, so the Pattern
    // is built from whatever that provider returns at the time of the request.
    return proxyNameSurnameRegExp(module, patternsProvider.get());
  }

  public static Pattern proxyNameSurnameRegExp(ValidationModule instance,
      PatternsProvider patterns) {
    return Preconditions.checkNotNull(instance.nameSurnameRegExp(patterns), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Pattern get() {
    return provideInstance(module, patternsProvider);
  }
}
