/*
 * Assembles a FacebookAnalyticsSender from four inputs: the ResourceProvider, the Facebook
 * AppEventsLogger, a Gson instance and the AnswearPreferences. The factory holds one Provider for
 * each. get passes them to provideInstance, which resolves all four and calls the module's
 * provideFacebookAnalyticsSender with the resulting objects. A null sender is rejected by the
 * final check. Nothing is cached, so each get resolves all four dependencies and calls the module
 * again.
 */
package pl.cysator.answer.common.di.modules;

import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.analytics.facebook.FacebookAnalyticsSender;

public final class ApplicationModule_ProvidesFacebookAnalyticsSenderFactory
    implements Factory<FacebookAnalyticsSender> {
  private final ApplicationModule module;

  /**
   * This and the following Providers are resolved only inside provideInstance, not in the
   * constructor.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppEventsLogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  public ApplicationModule_ProvidesFacebookAnalyticsSenderFactory(
      ApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<AppEventsLogger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FacebookAnalyticsSender get() {
    return provideInstance(
        module, resourceProvider, loggerProvider, gsonProvider, preferencesProvider);
  }

  public static ApplicationModule_ProvidesFacebookAnalyticsSenderFactory create(
      ApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<AppEventsLogger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    return new ApplicationModule_ProvidesFacebookAnalyticsSenderFactory(
        module, resourceProvider, loggerProvider, gsonProvider, preferencesProvider);
  }

  public static FacebookAnalyticsSender provideInstance(
      ApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<AppEventsLogger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    // Resolution order follows the arguments: resources, logger, Gson, preferences. An exception
    // from one get stops the rest, and the module is never called.
    return proxyProvidesFacebookAnalyticsSender(
        module,
        resourceProvider.get(),
        loggerProvider.get(),
        gsonProvider.get(),
        preferencesProvider.get());
  }

  public static FacebookAnalyticsSender proxyProvidesFacebookAnalyticsSender(
      ApplicationModule instance,
      ResourceProvider resourceProvider,
      AppEventsLogger logger,
      Gson gson,
      AnswearPreferences preferences) {
    // The module receives the resolved objects in the same order as its parameters, and a null
    // return throws with this message.
    return Preconditions.checkNotNull(
        instance.provideFacebookAnalyticsSender(resourceProvider, logger, gson, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
