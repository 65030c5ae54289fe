/*
 * Supplies the Facebook SDK AppEventsLogger returned by the module's provideAppEventsLogger and
 * needs nothing but the module. The Facebook analytics sender factory takes an AppEventsLogger
 * Provider among its inputs.
 */
package pl.cysator.answer.common.di.modules;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesAppEventLoggerFactory
    implements Factory<AppEventsLogger> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesAppEventLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppEventsLogger get() {
    return provideInstance(module);
  }

  public static ApplicationModule_ProvidesAppEventLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesAppEventLoggerFactory(module);
  }

  public static AppEventsLogger provideInstance(ApplicationModule module) {
    return proxyProvidesAppEventLogger(module);
  }

  public static AppEventsLogger proxyProvidesAppEventLogger(ApplicationModule instance) {
    // If the module returns null the check throws with this message, so no null logger is
    // injected.
    return Preconditions.checkNotNull(
        instance.provideAppEventsLogger(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
