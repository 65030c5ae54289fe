/*
 * Provides a DomainModelMapper by calling NetModule.provideDomainModelMapper, which takes no
 * arguments. get() goes through provideInstance to the proxy method, which throws if the module
 * returns null, and each call invokes the module method again.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.communication.domain.mapper.DomainModelMapper;

public final class NetModule_ProvideDomainModelMapperFactory implements Factory<DomainModelMapper> {
  private final NetModule module;

  public NetModule_ProvideDomainModelMapperFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public DomainModelMapper get() {
    return provideInstance(module);
  }

  public static NetModule_ProvideDomainModelMapperFactory create(NetModule module) {
    return new NetModule_ProvideDomainModelMapperFactory(module);
  }

  public static DomainModelMapper provideInstance(NetModule module) {
    return proxyProvideDomainModelMapper(module);
  }

  /**
   * A null return becomes a NullPointerException with this message instead of being passed to
   * consumers.
   */
  public static DomainModelMapper proxyProvideDomainModelMapper(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideDomainModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
