/*
 * Obtains an SSLContext from NetModule.provideSocketFactory, passing it the Android Application
 * resolved from its provider. Despite the factory's name, the bound type is SSLContext; the
 * OkHttpClient factory in this package takes a provider of that same type. Each get() repeats the
 * lookup and the module call, and rejects a null result.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;

public final class NetModule_ProvideSocketFactoryFactory implements Factory<SSLContext> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideSocketFactoryFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static NetModule_ProvideSocketFactoryFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideSocketFactoryFactory(module, applicationProvider);
  }

  public static SSLContext provideInstance(NetModule module, Provider<Application> applicationProvider) {
    // The Application is fetched on each call, so the module receives it only when an SSLContext
    // is actually requested.
    return proxyProvideSocketFactory(module, applicationProvider.get());
  }

  public static SSLContext proxyProvideSocketFactory(NetModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideSocketFactory(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SSLContext get() {
    return provideInstance(module, applicationProvider);
  }
}
