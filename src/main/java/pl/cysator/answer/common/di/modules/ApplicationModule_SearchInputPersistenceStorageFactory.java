/*
 * Supplies a SearchInputPersistenceStorage from
 * ApplicationModule.provideSearchInputPersistenceStorage, which needs no other bindings. get()
 * delegates to provideInstance and then to the proxy method, which refuses null.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.communication.persistence.search.SearchInputPersistenceStorage;

public final class ApplicationModule_SearchInputPersistenceStorageFactory implements Factory<SearchInputPersistenceStorage> {
  /**
   * Module that builds the storage; every request goes through it.
   */
  private final ApplicationModule module;

  public ApplicationModule_SearchInputPersistenceStorageFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SearchInputPersistenceStorage get() {
    return provideInstance(module);
  }

  public static ApplicationModule_SearchInputPersistenceStorageFactory create(
      ApplicationModule module) {
    return new ApplicationModule_SearchInputPersistenceStorageFactory(module);
  }

  public static SearchInputPersistenceStorage provideInstance(ApplicationModule module) {
    return proxySearchInputPersistenceStorage(module);
  }

  public static SearchInputPersistenceStorage proxySearchInputPersistenceStorage(
      ApplicationModule instance) {
    // Each call reaches the module again; a null storage throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSearchInputPersistenceStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
