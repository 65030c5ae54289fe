/*
 * Builds IndexedAppPresenter instances for Dagger. It keeps one provider per constructor argument
 * and resolves both on every get() call. get() and the static provideInstance share one path: they
 * read the providers and then call the constructor. newIndexedAppPresenter skips the providers and
 * takes instances that are already built.
 */
package pl.cysator.answer.ui.screens.indexing;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.ResourceProvider;

/**
 * Dagger factory for IndexedAppPresenter. get() always builds a new presenter, so any reuse must
 * come from how the component scopes it.
 */
public final class IndexedAppPresenter_Factory implements Factory<IndexedAppPresenter> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  public IndexedAppPresenter_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IndexedAppPresenter get() {
    return provideInstance(resourceProviderProvider, preferencesProvider);
  }

  public static IndexedAppPresenter_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    return new IndexedAppPresenter_Factory(resourceProviderProvider, preferencesProvider);
  }

  public static IndexedAppPresenter newIndexedAppPresenter(ResourceProvider resourceProvider,
      AnswearPreferences preferences) {
    return new IndexedAppPresenter(resourceProvider, preferences);
  }

  public static IndexedAppPresenter provideInstance(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    // The providers are read in constructor-argument order, resource provider first. Whether each
    // call returns a new or a shared object depends on that provider's own binding.
    return new IndexedAppPresenter(resourceProviderProvider.get(), preferencesProvider.get());
  }
}
