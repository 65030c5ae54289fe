/*
 * Produces a SearchInputStore by calling AnswearModule's no-argument method, with no other
 * dependencies. get, provideInstance and proxySearchInputStore form a straight chain, and each get
 * builds a new store.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.cysator.answer.communication.persistence.search.SearchInputStore;

public final class AnswearModule_SearchInputStoreFactory implements Factory<SearchInputStore> {
  private final AnswearModule module;

  public AnswearModule_SearchInputStoreFactory(AnswearModule module) {
    this.module = module;
  }

  @Override
  public SearchInputStore get() {
    return provideInstance(module);
  }

  public static AnswearModule_SearchInputStoreFactory create(AnswearModule module) {
    return new AnswearModule_SearchInputStoreFactory(module);
  }

  public static SearchInputStore provideInstance(AnswearModule module) {
    return proxySearchInputStore(module);
  }

  public static SearchInputStore proxySearchInputStore(AnswearModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSearchInputStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
