/*
 * Supplies a FormSchemeValidator by calling ValidationModule.createFormSchemeValidator. It needs
 * no other dependency, so only the module is stored.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.common.validator.form.FormSchemeValidator;

public final class ValidationModule_ProvidesFormSchemeValidatorFactory implements Factory<FormSchemeValidator> {
  private final ValidationModule module;

  public ValidationModule_ProvidesFormSchemeValidatorFactory(ValidationModule module) {
    this.module = module;
  }

  @Override
  public FormSchemeValidator get() {
    return provideInstance(module);
  }

  public static ValidationModule_ProvidesFormSchemeValidatorFactory create(ValidationModule module) {
    return new ValidationModule_ProvidesFormSchemeValidatorFactory(module);
  }

  public static FormSchemeValidator provideInstance(ValidationModule module) {
    // There are no providers to resolve, so this goes straight to the module call.
    return proxyProvidesFormSchemeValidator(module);
  }

  public static FormSchemeValidator proxyProvidesFormSchemeValidator(ValidationModule instance) {
    // The module creates a new validator on each call, so every get() yields a distinct instance.
    // A null return would throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createFormSchemeValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
