/*
 * Supplies a FirebaseAnalyticsSender to the dependency graph by calling
 * ApplicationModule.provideFirebaseAnalyticsSender with four dependencies. get() passes the stored
 * providers to provideInstance, which resolves each one and hands the four values to the proxy
 * method. The proxy method rejects a null result from the module. The factory keeps no instance of
 * its own, so every get() resolves the providers and calls the module method again.
 */
package pl.cysator.answer.common.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.analytics.firebase.FirebaseAnalyticsSender;
import pl.cysator.answer.communication.session.SessionProvider;

public final class ApplicationModule_ProvidesFirebaseAnalyticsSenderFactory implements Factory<FirebaseAnalyticsSender> {
  /**
   * Module whose provide method builds the sender; the proxy method calls it directly, so it must
   * not be null.
   */
  private final ApplicationModule module;

  /**
   * The four providers are resolved lazily, only inside provideInstance, so nothing is obtained
   * when the factory is constructed.
   */
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public ApplicationModule_ProvidesFirebaseAnalyticsSenderFactory(ApplicationModule module,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnswearPreferences> preferencesProvider, Provider<SessionProvider> sessionProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  @Override
  public FirebaseAnalyticsSender get() {
    return provideInstance(module, analyticsProvider, preferencesProvider, sessionProvider, marketManagerProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking the same module and four providers.
   */
  public static ApplicationModule_ProvidesFirebaseAnalyticsSenderFactory create(
      ApplicationModule module, Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnswearPreferences> preferencesProvider, Provider<SessionProvider> sessionProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new ApplicationModule_ProvidesFirebaseAnalyticsSenderFactory(module, analyticsProvider, preferencesProvider, sessionProvider, marketManagerProvider);
  }

  public static FirebaseAnalyticsSender provideInstance(ApplicationModule module,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AnswearPreferences> preferencesProvider, Provider<SessionProvider> sessionProvider,
      Provider<MarketManager> marketManagerProvider) {
    // Arguments are evaluated left to right, so the providers are resolved in the order analytics,
    // preferences, session, market manager. All four are resolved before the module method runs.
    return proxyProvidesFirebaseAnalyticsSender(module, analyticsProvider.get(), preferencesProvider.get(), sessionProvider.get(), marketManagerProvider.get());
  }

  public static FirebaseAnalyticsSender proxyProvidesFirebaseAnalyticsSender(
      ApplicationModule instance, FirebaseAnalytics analytics, AnswearPreferences preferences,
      SessionProvider sessionProvider, MarketManager marketManager) {
    // A null from the module raises NullPointerException with this message instead of putting null
    // into the graph.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalyticsSender(analytics, preferences, sessionProvider, marketManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
