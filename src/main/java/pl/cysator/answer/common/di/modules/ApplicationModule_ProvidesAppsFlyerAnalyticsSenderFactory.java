/*
 * Supplies an AppsFlyerAnalyticsSender built by the module's provideAppsFlyerAnalyticsSender from
 * the resolved AnswearPreferences. get hands the module and the preferences Provider to
 * provideInstance, which resolves the Provider and calls the proxy. The proxy calls the module and
 * throws if it returns null. No sender is kept, so each get builds through the module again.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.analytics.appsflyer.AppsFlyerAnalyticsSender;

public final class ApplicationModule_ProvidesAppsFlyerAnalyticsSenderFactory
    implements Factory<AppsFlyerAnalyticsSender> {
  private final ApplicationModule module;

  private final Provider<AnswearPreferences> preferencesProvider;

  public ApplicationModule_ProvidesAppsFlyerAnalyticsSenderFactory(
      ApplicationModule module, Provider<AnswearPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppsFlyerAnalyticsSender get() {
    return provideInstance(module, preferencesProvider);
  }

  public static ApplicationModule_ProvidesAppsFlyerAnalyticsSenderFactory create(
      ApplicationModule module, Provider<AnswearPreferences> preferencesProvider) {
    return new ApplicationModule_ProvidesAppsFlyerAnalyticsSenderFactory(
        module, preferencesProvider);
  }

  public static AppsFlyerAnalyticsSender provideInstance(
      ApplicationModule module, Provider<AnswearPreferences> preferencesProvider) {
    // The preferences are requested from their Provider at this point, on every call, not when the
    // factory is constructed.
    return proxyProvidesAppsFlyerAnalyticsSender(module, preferencesProvider.get());
  }

  public static AppsFlyerAnalyticsSender proxyProvidesAppsFlyerAnalyticsSender(
      ApplicationModule instance, AnswearPreferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideAppsFlyerAnalyticsSender(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
