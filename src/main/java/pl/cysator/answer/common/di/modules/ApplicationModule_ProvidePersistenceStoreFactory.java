/*
 * Supplies the PersistenceStore from the module's providePersistenceStore with no dependencies.
 * Every get call goes back to the module because no instance is stored here.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.communication.persistence.PersistenceStore;

public final class ApplicationModule_ProvidePersistenceStoreFactory
    implements Factory<PersistenceStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePersistenceStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PersistenceStore get() {
    return provideInstance(module);
  }

  public static ApplicationModule_ProvidePersistenceStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePersistenceStoreFactory(module);
  }

  public static PersistenceStore provideInstance(ApplicationModule module) {
    return proxyProvidePersistenceStore(module);
  }

  public static PersistenceStore proxyProvidePersistenceStore(ApplicationModule instance) {
    // The check rejects a null store with an exception carrying this message, so injected stores
    // are never null.
    return Preconditions.checkNotNull(
        instance.providePersistenceStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
