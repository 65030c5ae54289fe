/*
 * Builds the product list presenter through DashboardModule for a Dagger Factory. get() resolves
 * four providers (resources, the core executor, the checkout executor and preferences) and passes
 * the resolved values to the module's productListPresenter, which constructs the presenter. The
 * static create, provideInstance and proxy methods each cover one stage: building the factory,
 * resolving the providers and calling the module. Any of them can be used on its own.
 */
package pl.cysator.answer.ui.screens.dashboard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.screens.dashboard.products.list.mvp.ProductsListMvp;

/**
 * Supplies a product list presenter from the module's productListPresenter. Nothing is cached,
 * so each get() yields a new presenter.
 */
public final class DashboardModule_ProductListPresenterFactory implements Factory<ProductsListMvp.ProductsListPresenter> {
  /**
   * The module does the building; the factory only gathers its arguments and checks the result.
   */
  private final DashboardModule module;

  /**
   * Each provider field matches one argument of productListPresenter and is read once per get().
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  public DashboardModule_ProductListPresenterFactory(DashboardModule module,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ProductsListMvp.ProductsListPresenter get() {
    // Delegates to the static path, so instance callers and static callers go through one
    // sequence.
    return provideInstance(module, resourceProviderProvider, coreExecutorProvider, checkoutExecutorProvider, preferencesProvider);
  }

  public static DashboardModule_ProductListPresenterFactory create(DashboardModule module,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    // Takes the same arguments as the constructor and offers a static entry point for wiring the
    // factory.
    return new DashboardModule_ProductListPresenterFactory(module, resourceProviderProvider, coreExecutorProvider, checkoutExecutorProvider, preferencesProvider);
  }

  public static ProductsListMvp.ProductsListPresenter provideInstance(DashboardModule module,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    // Java evaluates these arguments left to right: resources, core executor, checkout executor,
    // preferences. If one provider throws, the later ones are not read and the module is not
    // called.
    return proxyProductListPresenter(module, resourceProviderProvider.get(), coreExecutorProvider.get(), checkoutExecutorProvider.get(), preferencesProvider.get());
  }

  /**
   * Takes values that are already resolved, so it can build a presenter from objects that did not
   * come from providers.
   */
  public static ProductsListMvp.ProductsListPresenter proxyProductListPresenter(DashboardModule instance,
      ResourceProvider resourceProvider, CoreExecutor coreExecutor, CheckoutExecutor checkoutExecutor, AnswearPreferences preferences) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(instance.productListPresenter(resourceProvider, coreExecutor, checkoutExecutor, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
