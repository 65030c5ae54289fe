/*
 * Supplies a SearchInputPersistenceStorage to Dagger by calling
 * AnswearModule.provideSearchInputPersistenceStorage, which takes no dependencies. get,
 * provideInstance and the proxy simply delegate in that order. Nothing is cached here, so each get
 * call invokes the module method again.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.communication.persistence.search.SearchInputPersistenceStorage;

public final class AnswearModule_SearchInputPersistenceStorageFactory implements Factory<SearchInputPersistenceStorage> {
  private final AnswearModule module;

  public AnswearModule_SearchInputPersistenceStorageFactory(AnswearModule module) {
    this.module = module;
  }

  @Override
  public SearchInputPersistenceStorage get() {
    return provideInstance(module);
  }

  public static AnswearModule_SearchInputPersistenceStorageFactory create(AnswearModule module) {
    return new AnswearModule_SearchInputPersistenceStorageFactory(module);
  }

  public static SearchInputPersistenceStorage provideInstance(AnswearModule module) {
    return proxySearchInputPersistenceStorage(module);
  }

  /** Proxies {@link AnswearModule#provideSearchInputPersistenceStorage()} */
  public static SearchInputPersistenceStorage proxySearchInputPersistenceStorage(
      AnswearModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.provideSearchInputPersistenceStorage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
