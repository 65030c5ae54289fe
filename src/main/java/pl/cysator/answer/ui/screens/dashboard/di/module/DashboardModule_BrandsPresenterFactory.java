/*
 * Builds a BrandsPresenter for Dagger by calling DashboardModule.brandsPresenter with a
 * CoreExecutor. get hands the module and the executor provider to provideInstance, which pulls one
 * executor from the provider and passes it to proxyBrandsPresenter. The static helpers let callers
 * build a presenter without a factory object. Nothing is cached here, so each get call fetches the
 * executor again and asks the module again.
 */
package pl.cysator.answer.ui.screens.dashboard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.screens.dashboard.brands.mvp.BrandsMvp;

public final class DashboardModule_BrandsPresenterFactory implements Factory<BrandsMvp.BrandsPresenter> {
  private final DashboardModule module;

  private final Provider<CoreExecutor> executorProvider;

  public DashboardModule_BrandsPresenterFactory(DashboardModule module,
      Provider<CoreExecutor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public BrandsMvp.BrandsPresenter get() {
    return provideInstance(module, executorProvider);
  }

  public static DashboardModule_BrandsPresenterFactory create(DashboardModule module,
      Provider<CoreExecutor> executorProvider) {
    return new DashboardModule_BrandsPresenterFactory(module, executorProvider);
  }

  public static BrandsMvp.BrandsPresenter provideInstance(DashboardModule module,
      Provider<CoreExecutor> executorProvider) {
    return proxyBrandsPresenter(module, executorProvider.get());
  }

  public static BrandsMvp.BrandsPresenter proxyBrandsPresenter(DashboardModule instance,
      CoreExecutor executor) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.brandsPresenter(executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
