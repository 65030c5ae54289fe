/*
 * Supplies the FirebaseAnalytics instance that the module's provideFirebaseAnalytics returns, with
 * the module as the only input and no instance stored between calls.
 */
package pl.cysator.answer.common.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesFirebaseAnalyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module);
  }

  /**
   * Static entry point that wraps a module in a new factory, equivalent to calling the
   * constructor.
   */
  public static ApplicationModule_ProvidesFirebaseAnalyticsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideInstance(ApplicationModule module) {
    return proxyProvidesFirebaseAnalytics(module);
  }

  public static FirebaseAnalytics proxyProvidesFirebaseAnalytics(ApplicationModule instance) {
    // A null FirebaseAnalytics from the module throws here with this message instead of being
    // handed to callers.
    return Preconditions.checkNotNull(
        instance.provideFirebaseAnalytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
