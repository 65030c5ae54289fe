/*
 * Supplies an MPulseAnalyticsSender by calling ApplicationModule.provideMPulseAnalyticsSender with
 * the preferences object. get() hands the stored provider to provideInstance, which resolves it
 * and passes the value to the proxy method, where a null result is refused.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.analytics.mpulse.MPulseAnalyticsSender;

public final class ApplicationModule_ProvidesMPulseAnalyticsSenderFactory implements Factory<MPulseAnalyticsSender> {
  private final ApplicationModule module;

  private final Provider<AnswearPreferences> preferencesProvider;

  public ApplicationModule_ProvidesMPulseAnalyticsSenderFactory(ApplicationModule module,
      Provider<AnswearPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MPulseAnalyticsSender get() {
    return provideInstance(module, preferencesProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking the same module and preferences
   * provider.
   */
  public static ApplicationModule_ProvidesMPulseAnalyticsSenderFactory create(
      ApplicationModule module, Provider<AnswearPreferences> preferencesProvider) {
    return new ApplicationModule_ProvidesMPulseAnalyticsSenderFactory(module, preferencesProvider);
  }

  public static MPulseAnalyticsSender provideInstance(ApplicationModule module,
      Provider<AnswearPreferences> preferencesProvider) {
    // Preferences are resolved at request time, not when the factory is built.
    return proxyProvidesMPulseAnalyticsSender(module, preferencesProvider.get());
  }

  public static MPulseAnalyticsSender proxyProvidesMPulseAnalyticsSender(
      ApplicationModule instance, AnswearPreferences preferences) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMPulseAnalyticsSender(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
