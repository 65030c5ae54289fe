/*
 * Supplies AnswearPreferences by calling the module's provideAnswearPreferences with no other
 * inputs. The static create and proxy methods allow the same path without a factory instance.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.common.AnswearPreferences;

public final class ApplicationModule_AnswerPreferencesFactory
    implements Factory<AnswearPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_AnswerPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnswearPreferences get() {
    return provideInstance(module);
  }

  public static ApplicationModule_AnswerPreferencesFactory create(ApplicationModule module) {
    return new ApplicationModule_AnswerPreferencesFactory(module);
  }

  public static AnswearPreferences provideInstance(ApplicationModule module) {
    return proxyAnswerPreferences(module);
  }

  public static AnswearPreferences proxyAnswerPreferences(ApplicationModule instance) {
    // The check throws with this message if the module returns null, so a null preference object
    // never reaches injection.
    return Preconditions.checkNotNull(
        instance.provideAnswearPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
