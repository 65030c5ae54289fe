/*
 * Supplies a TwoPerformantTrackingService from
 * ApplicationModule.provideTwoPerformantTrackingService, which takes no arguments. get() runs
 * through provideInstance to the proxy method, which rejects a null result.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.communication.analytics.TwoPerformantTrackingService;

public final class ApplicationModule_ProvidesTwoPerformantTrackingServiceFactory implements Factory<TwoPerformantTrackingService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesTwoPerformantTrackingServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TwoPerformantTrackingService get() {
    return provideInstance(module);
  }

  /**
   * Static alternative to the constructor, wiring the binding with the module alone.
   */
  public static ApplicationModule_ProvidesTwoPerformantTrackingServiceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesTwoPerformantTrackingServiceFactory(module);
  }

  public static TwoPerformantTrackingService provideInstance(ApplicationModule module) {
    return proxyProvidesTwoPerformantTrackingService(module);
  }

  public static TwoPerformantTrackingService proxyProvidesTwoPerformantTrackingService(
      ApplicationModule instance) {
    // No instance is stored, so each call reaches the module; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTwoPerformantTrackingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
