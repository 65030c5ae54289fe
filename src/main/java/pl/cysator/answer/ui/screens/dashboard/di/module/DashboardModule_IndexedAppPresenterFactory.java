/*
 * Adapts one DashboardModule binding into a Dagger Factory. Each get() takes an
 * IndexedAppPresenter from the provider and hands it to the module, which returns it typed as the
 * IndexedAppMvp interface. The static create, provideInstance and proxy methods let callers build
 * the factory or run each step without holding an instance.
 */
package pl.cysator.answer.ui.screens.dashboard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.indexing.IndexedAppMvp;
import pl.cysator.answer.ui.screens.indexing.IndexedAppPresenter;

/**
 * Passes the presenter built by the given provider through the module's indexedAppPresenter,
 * which exposes it as IndexedAppMvp.IndexedAppPresenter.
 */
public final class DashboardModule_IndexedAppPresenterFactory implements Factory<IndexedAppMvp.IndexedAppPresenter> {
  private final DashboardModule module;

  /**
   * This provider is read on every get(). Whether the same presenter comes back each time depends
   * on this provider, not on this class.
   */
  private final Provider<IndexedAppPresenter> presenterProvider;

  public DashboardModule_IndexedAppPresenterFactory(DashboardModule module,
      Provider<IndexedAppPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IndexedAppMvp.IndexedAppPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static DashboardModule_IndexedAppPresenterFactory create(DashboardModule module,
      Provider<IndexedAppPresenter> presenterProvider) {
    return new DashboardModule_IndexedAppPresenterFactory(module, presenterProvider);
  }

  public static IndexedAppMvp.IndexedAppPresenter provideInstance(DashboardModule module,
      Provider<IndexedAppPresenter> presenterProvider) {
    // The provider is resolved first, so a failure while building the presenter surfaces before
    // the module is ever called.
    return proxyIndexedAppPresenter(module, presenterProvider.get());
  }

  public static IndexedAppMvp.IndexedAppPresenter proxyIndexedAppPresenter(DashboardModule instance,
      IndexedAppPresenter presenter) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(instance.indexedAppPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
