/*
 * Supplies the LocaleManager binding from ApplicationModule.provideLocaleManager and needs no
 * dependencies. Each get call runs through provideInstance to the proxy and calls the module
 * method again, since no instance is held here.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.common.helpers.LocaleManager;

public final class ApplicationModule_LocaleManagerFactory implements Factory<LocaleManager> {
  private final ApplicationModule module;

  public ApplicationModule_LocaleManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocaleManager get() {
    return provideInstance(module);
  }

  public static ApplicationModule_LocaleManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_LocaleManagerFactory(module);
  }

  public static LocaleManager provideInstance(ApplicationModule module) {
    return proxyLocaleManager(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideLocaleManager()}.
   */
  public static LocaleManager proxyLocaleManager(ApplicationModule instance) {
    // A null LocaleManager from the module fails here with a NullPointerException rather than
    // reaching injection sites.
    return Preconditions.checkNotNull(
        instance.provideLocaleManager(),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }
}
