/*
 * Supplies FirebaseAnalyticsUtils to Dagger by passing a FirebaseAnalytics instance,
 * AnswearPreferences and a SessionProvider to ApplicationModule.provideFirebaseAnalyticsUtils. The
 * three providers are held from construction and resolved only when get runs. At that point
 * provideInstance fetches their values and hands them to the proxy. The proxy calls the module
 * method and throws a NullPointerException if it returns null. No result is cached here, so each
 * get call repeats the whole chain.
 */
package pl.cysator.answer.common.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsUtils;
import pl.cysator.answer.communication.session.SessionProvider;

public final class ApplicationModule_ProvidesFirebaseAnalyticsUtilsFactory implements Factory<FirebaseAnalyticsUtils> {
  private final ApplicationModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  /**
   * The SessionProvider itself comes through a Provider, so the instance that is built receives
   * whatever that provider returns at the moment get is called.
   */
  private final Provider<SessionProvider> sessionProvider;

  public ApplicationModule_ProvidesFirebaseAnalyticsUtilsFactory(
      ApplicationModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<SessionProvider> sessionProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FirebaseAnalyticsUtils get() {
    return provideInstance(module, firebaseAnalyticsProvider, preferencesProvider, sessionProvider);
  }

  public static ApplicationModule_ProvidesFirebaseAnalyticsUtilsFactory create(
      ApplicationModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<SessionProvider> sessionProvider) {
    return new ApplicationModule_ProvidesFirebaseAnalyticsUtilsFactory(
        module, firebaseAnalyticsProvider, preferencesProvider, sessionProvider);
  }

  public static FirebaseAnalyticsUtils provideInstance(
      ApplicationModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<SessionProvider> sessionProvider) {
    // Java evaluates arguments left to right, so the providers are called in the order analytics,
    // preferences, session. An exception from any of them stops the call before the module method
    // is reached.
    return proxyProvidesFirebaseAnalyticsUtils(
        module, firebaseAnalyticsProvider.get(), preferencesProvider.get(), sessionProvider.get());
  }

  /** Proxies {@link ApplicationModule#provideFirebaseAnalyticsUtils(FirebaseAnalytics, AnswearPreferences, SessionProvider)} */
  public static FirebaseAnalyticsUtils proxyProvidesFirebaseAnalyticsUtils(
      ApplicationModule instance,
      FirebaseAnalytics firebaseAnalytics,
      AnswearPreferences preferences,
      SessionProvider sessionProvider) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseAnalyticsUtils(firebaseAnalytics, preferences, sessionProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
