/*
 * Supplies a SessionProvider by calling NetModule.provideSessionProvider with the Application and
 * a FirebaseAnalytics instance. get() passes the stored providers to provideInstance, which
 * resolves both and forwards them to the proxy method. The proxy calls the module and throws a
 * NullPointerException if the result is null. The OkHttpClient and UserExecutor factories each
 * take a Provider<SessionProvider> among their inputs.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.communication.session.SessionProvider;

public final class NetModule_ProvideSessionProviderFactory implements Factory<SessionProvider> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public NetModule_ProvideSessionProviderFactory(NetModule module,
      Provider<Application> applicationProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SessionProvider get() {
    return provideInstance(module, applicationProvider, analyticsProvider);
  }

  public static NetModule_ProvideSessionProviderFactory create(NetModule module,
      Provider<Application> applicationProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new NetModule_ProvideSessionProviderFactory(module, applicationProvider, analyticsProvider);
  }

  /**
   * The Application is resolved before FirebaseAnalytics, per Java's left-to-right argument
   * evaluation.
   */
  public static SessionProvider provideInstance(NetModule module,
      Provider<Application> applicationProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return proxyProvideSessionProvider(module, applicationProvider.get(), analyticsProvider.get());
  }

  public static SessionProvider proxyProvideSessionProvider(NetModule instance,
      Application application, FirebaseAnalytics analytics) {
    return Preconditions.checkNotNull(instance.provideSessionProvider(application, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
