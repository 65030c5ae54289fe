/*
 * Supplies an AnswearConfigProvider to Dagger by calling the module's provideAnswearConfigProvider
 * on every get, and keeps no instance of its own. The get, provideInstance and proxy methods form
 * a chain that ends in a null check. A null from the module therefore becomes an exception and is
 * never injected.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.common.config.AnswearConfigProvider;

public final class ApplicationModule_AnswearConfigProviderFactory
    implements Factory<AnswearConfigProvider> {
  private final ApplicationModule module;

  public ApplicationModule_AnswearConfigProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnswearConfigProvider get() {
    return provideInstance(module);
  }

  public static ApplicationModule_AnswearConfigProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_AnswearConfigProviderFactory(module);
  }

  public static AnswearConfigProvider provideInstance(ApplicationModule module) {
    return proxyAnswearConfigProvider(module);
  }

  public static AnswearConfigProvider proxyAnswearConfigProvider(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAnswearConfigProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
