/*
 * Supplies a ClosetMvp.ClosetPresenter on every get(). It resolves the ClosetPresenter provider in
 * provideInstance, then hands the presenter to the module in proxyClosetPresenter, where a null
 * result is rejected. The static methods let the same steps run without creating a factory.
 */
package pl.cysator.answer.ui.screens.dashboard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp.ClosetMvp;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp.ClosetPresenter;

/**
 * Passes the presenter built by the given provider through the module's closetPresenter, which
 * exposes it as ClosetMvp.ClosetPresenter.
 */
public final class DashboardModule_ClosetPresenterFactory implements Factory<ClosetMvp.ClosetPresenter> {
  private final DashboardModule module;

  /**
   * Asked once per get(), so any sharing of closet presenters comes from this provider, not from
   * the factory.
   */
  private final Provider<ClosetPresenter> presenterProvider;

  public DashboardModule_ClosetPresenterFactory(DashboardModule module,
      Provider<ClosetPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClosetMvp.ClosetPresenter get() {
    // Nothing is cached, so every call re-asks the provider and re-invokes the module.
    return provideInstance(module, presenterProvider);
  }

  public static DashboardModule_ClosetPresenterFactory create(DashboardModule module,
      Provider<ClosetPresenter> presenterProvider) {
    return new DashboardModule_ClosetPresenterFactory(module, presenterProvider);
  }

  public static ClosetMvp.ClosetPresenter provideInstance(DashboardModule module,
      Provider<ClosetPresenter> presenterProvider) {
    // If the provider throws, the module is never called and no presenter is returned.
    return proxyClosetPresenter(module, presenterProvider.get());
  }

  /**
   * Useful when the presenter is already at hand, because it applies only the module's mapping and
   * the non-null check.
   */
  public static ClosetMvp.ClosetPresenter proxyClosetPresenter(DashboardModule instance,
      ClosetPresenter presenter) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(instance.closetPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
