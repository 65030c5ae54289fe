/*
 * Supplies a PremiumProgramManager from ApplicationModule.providePremiumProgramManager, which
 * needs no other bindings. get(), provideInstance and the proxy method form a plain chain that
 * ends in a null check.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;

public final class ApplicationModule_ProvidesPremiumProgramManagerFactory implements Factory<PremiumProgramManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesPremiumProgramManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PremiumProgramManager get() {
    return provideInstance(module);
  }

  /**
   * Static alternative to the constructor, needing only the module.
   */
  public static ApplicationModule_ProvidesPremiumProgramManagerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesPremiumProgramManagerFactory(module);
  }

  public static PremiumProgramManager provideInstance(ApplicationModule module) {
    return proxyProvidesPremiumProgramManager(module);
  }

  public static PremiumProgramManager proxyProvidesPremiumProgramManager(
      ApplicationModule instance) {
    // Each call asks the module again; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePremiumProgramManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
