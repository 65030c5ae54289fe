/*
 * Supplies FacebookAnalyticsUtils to Dagger, built by
 * ApplicationModule.provideFacebookAnalyticsUtils from an AppEventsLogger and a ResourceProvider.
 * The two providers are stored at construction and resolved only when get runs. provideInstance
 * asks each provider for its value and passes both to the proxy, which calls the module and
 * rejects a null result. Nothing is cached, so repeated get calls repeat the module call.
 */
package pl.cysator.answer.common.di.modules;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.helpers.facebook.FacebookAnalyticsUtils;

public final class ApplicationModule_ProvidesFacebookAnalyticsUtilsFactory implements Factory<FacebookAnalyticsUtils> {
  private final ApplicationModule module;

  /**
   * Stored unresolved; the logger is fetched inside provideInstance, not when the factory is
   * built.
   */
  private final Provider<AppEventsLogger> analyticsLoggerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ApplicationModule_ProvidesFacebookAnalyticsUtilsFactory(
      ApplicationModule module,
      Provider<AppEventsLogger> analyticsLoggerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FacebookAnalyticsUtils get() {
    return provideInstance(module, analyticsLoggerProvider, resourceProvider);
  }

  public static ApplicationModule_ProvidesFacebookAnalyticsUtilsFactory create(
      ApplicationModule module,
      Provider<AppEventsLogger> analyticsLoggerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ApplicationModule_ProvidesFacebookAnalyticsUtilsFactory(
        module, analyticsLoggerProvider, resourceProvider);
  }

  public static FacebookAnalyticsUtils provideInstance(
      ApplicationModule module,
      Provider<AppEventsLogger> analyticsLoggerProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Both dependencies are fetched before the module method runs, the logger first. If either
    // provider throws, the exception leaves get and the module method is never called.
    return proxyProvidesFacebookAnalyticsUtils(
        module, analyticsLoggerProvider.get(), resourceProvider.get());
  }

  /** Proxies {@link ApplicationModule#provideFacebookAnalyticsUtils(AppEventsLogger, ResourceProvider)} */
  public static FacebookAnalyticsUtils proxyProvidesFacebookAnalyticsUtils(
      ApplicationModule instance,
      AppEventsLogger analyticsLogger,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(
        instance.provideFacebookAnalyticsUtils(analyticsLogger, resourceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
