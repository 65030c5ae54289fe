/*
 * Supplies an AppRatingService built by the module's provideAppRatingService from the resolved
 * AnswearPreferences. get delegates to provideInstance, which resolves the preferences, and the
 * proxy method calls the module and rejects a null result. The static methods let callers holding
 * a module and a Provider build the service without a factory instance.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.apprating.AppRatingService;

public final class ApplicationModule_ProvideAppRatingServiceFactory
    implements Factory<AppRatingService> {
  private final ApplicationModule module;

  private final Provider<AnswearPreferences> preferencesProvider;

  public ApplicationModule_ProvideAppRatingServiceFactory(
      ApplicationModule module, Provider<AnswearPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppRatingService get() {
    return provideInstance(module, preferencesProvider);
  }

  public static ApplicationModule_ProvideAppRatingServiceFactory create(
      ApplicationModule module, Provider<AnswearPreferences> preferencesProvider) {
    return new ApplicationModule_ProvideAppRatingServiceFactory(module, preferencesProvider);
  }

  public static AppRatingService provideInstance(
      ApplicationModule module, Provider<AnswearPreferences> preferencesProvider) {
    // The preferences are resolved at request time, not at construction, so creating the factory
    // never touches them.
    return proxyProvideAppRatingService(module, preferencesProvider.get());
  }

  public static AppRatingService proxyProvideAppRatingService(
      ApplicationModule instance, AnswearPreferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideAppRatingService(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
