/*
 * Supplies a UrlGenerator by calling NetModule.provideUrlGenerator, which takes no arguments, and
 * throwing a NullPointerException if it returns null. With no dependencies, the only state held is
 * the module instance.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.communication.network.url.UrlGenerator;

public final class NetModule_ProvideUrlGeneratorFactory implements Factory<UrlGenerator> {
  private final NetModule module;

  public NetModule_ProvideUrlGeneratorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public UrlGenerator get() {
    return provideInstance(module);
  }

  public static NetModule_ProvideUrlGeneratorFactory create(NetModule module) {
    return new NetModule_ProvideUrlGeneratorFactory(module);
  }

  /**
   * Has nothing to resolve, so it forwards straight to the proxy and each call reaches the module
   * again.
   */
  public static UrlGenerator provideInstance(NetModule module) {
    return proxyProvideUrlGenerator(module);
  }

  public static UrlGenerator proxyProvideUrlGenerator(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideUrlGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
