/*
 * Supplies the FCMCommunicationService returned by the module's provideFCMCommunicationService and
 * needs nothing but the module. get, provideInstance and the proxy method pass the module down
 * until the proxy calls it.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.common.fcm.FCMCommunicationService;

public final class ApplicationModule_ProvideFCMCommunicationServiceFactory
    implements Factory<FCMCommunicationService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFCMCommunicationServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FCMCommunicationService get() {
    return provideInstance(module);
  }

  public static ApplicationModule_ProvideFCMCommunicationServiceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideFCMCommunicationServiceFactory(module);
  }

  public static FCMCommunicationService provideInstance(ApplicationModule module) {
    return proxyProvideFCMCommunicationService(module);
  }

  public static FCMCommunicationService proxyProvideFCMCommunicationService(
      ApplicationModule instance) {
    // A null service from the module throws here with the given message rather than being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideFCMCommunicationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
