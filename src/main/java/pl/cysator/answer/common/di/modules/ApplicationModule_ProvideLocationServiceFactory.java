/*
 * Supplies the LocationService from the module's provideLocationService, taking no other inputs
 * and storing nothing but the module reference.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.communication.location.LocationService;

public final class ApplicationModule_ProvideLocationServiceFactory
    implements Factory<LocationService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocationServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationService get() {
    return provideInstance(module);
  }

  public static ApplicationModule_ProvideLocationServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLocationServiceFactory(module);
  }

  /**
   * Static, so callers with only a module can get the service without creating a factory.
   */
  public static LocationService provideInstance(ApplicationModule module) {
    return proxyProvideLocationService(module);
  }

  public static LocationService proxyProvideLocationService(ApplicationModule instance) {
    // Each call reaches the module again, since no result is stored, and a null return throws with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideLocationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
