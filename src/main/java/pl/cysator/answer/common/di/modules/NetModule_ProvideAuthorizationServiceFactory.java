/*
 * Supplies an AnswearAuthorizationService straight from NetModule.provideAuthorizationService,
 * which takes no injected arguments. Every get() calls the module method again and fails with the
 * non-@Nullable message if it returns null, and no instance is stored between calls.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.common.api.AnswearAuthorizationService;

/**
 * Holds only the module, since the module method needs no other dependencies, so there are no
 * Provider fields to resolve.
 */
public final class NetModule_ProvideAuthorizationServiceFactory implements Factory<AnswearAuthorizationService> {
  private final NetModule module;

  public NetModule_ProvideAuthorizationServiceFactory(NetModule module) {
    this.module = module;
  }

  public static NetModule_ProvideAuthorizationServiceFactory create(NetModule module) {
    return new NetModule_ProvideAuthorizationServiceFactory(module);
  }

  public static AnswearAuthorizationService provideInstance(NetModule module) {
    return proxyProvideAuthorizationService(module);
  }

  public static AnswearAuthorizationService proxyProvideAuthorizationService(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideAuthorizationService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnswearAuthorizationService get() {
    return provideInstance(module);
  }
}
