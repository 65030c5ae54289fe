/*
 * Builds a BasketMvp.BasketPresenter through a chain of steps: create makes the factory, get()
 * calls provideInstance, and provideInstance resolves the provider and calls proxyBasketPresenter.
 * Because the chain runs again on every get(), this factory never caches an instance.
 */
package pl.cysator.answer.ui.screens.dashboard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp.BasketMvp;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp.BasketPresenter;

/**
 * Passes the presenter built by the given provider through the module's basketPresenter, which
 * exposes it as BasketMvp.BasketPresenter.
 */
public final class DashboardModule_BasketPresenterFactory implements Factory<BasketMvp.BasketPresenter> {
  private final DashboardModule module;

  /**
   * Asked once per get(), so whether basket presenters are shared depends on this provider alone.
   */
  private final Provider<BasketPresenter> presenterProvider;

  public DashboardModule_BasketPresenterFactory(DashboardModule module,
      Provider<BasketPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BasketMvp.BasketPresenter get() {
    // Each call repeats the whole chain, with the provider asked and the module consulted every
    // time.
    return provideInstance(module, presenterProvider);
  }

  public static DashboardModule_BasketPresenterFactory create(DashboardModule module,
      Provider<BasketPresenter> presenterProvider) {
    return new DashboardModule_BasketPresenterFactory(module, presenterProvider);
  }

  /**
   * The provider is resolved before the module is called, so an exception from building the
   * presenter is thrown from here.
   */
  public static BasketMvp.BasketPresenter provideInstance(DashboardModule module,
      Provider<BasketPresenter> presenterProvider) {
    return proxyBasketPresenter(module, presenterProvider.get());
  }

  /**
   * Takes an already-built presenter, for callers that hold one and need only the module's mapping
   * and the null check.
   */
  public static BasketMvp.BasketPresenter proxyBasketPresenter(DashboardModule instance,
      BasketPresenter presenter) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(instance.basketPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
