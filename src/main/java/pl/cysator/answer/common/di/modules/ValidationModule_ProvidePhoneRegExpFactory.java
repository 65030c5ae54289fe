/*
 * Supplies the phone-number Pattern by resolving a PatternsProvider and passing it to
 * ValidationModule.providePhoneRegExp. The result type is plain java.util.regex.Pattern, the same
 * as the sibling validation factories, so a qualifier is needed to pick this binding. No Pattern
 * is kept, so every get() calls the module again.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

import javax.inject.Provider;

import pl.cysator.answer.common.validationPattern.PatternsProvider;

public final class ValidationModule_ProvidePhoneRegExpFactory implements Factory<Pattern> {
  private final ValidationModule module;

  private final Provider<PatternsProvider> patternsProvider;

  public ValidationModule_ProvidePhoneRegExpFactory(ValidationModule module,
      Provider<PatternsProvider> patternsProvider) {
    this.module = module;
    this.patternsProvider = patternsProvider;
  }

  public static ValidationModule_ProvidePhoneRegExpFactory create(ValidationModule module,
      Provider<PatternsProvider> patternsProvider) {
    return new ValidationModule_ProvidePhoneRegExpFactory(module, patternsProvider);
  }

  public static Pattern provideInstance(ValidationModule module,
      Provider<PatternsProvider> patternsProvider) {
    // The lookup happens on every call rather than once in the constructor, so this factory never
    // holds a Pattern of its own. The module's result is null-checked in the proxy method.
    return proxyProvidePhoneRegExp(module, patternsProvider.get());
  }

  public static Pattern proxyProvidePhoneRegExp(ValidationModule instance,
      PatternsProvider patterns) {
    return Preconditions.checkNotNull(instance.providePhoneRegExp(patterns), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Pattern get() {
    return provideInstance(module, patternsProvider);
  }
}
