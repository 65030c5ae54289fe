/*
 * Fills BrandsFragment's injected fields from two providers: injectMembers takes one instance from
 * each provider and assigns it to the presenter and analytics fields. The static inject methods
 * set a single field directly. The fields are package-private on the fragment, which is what lets
 * this class assign them.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.brands.mvp.BrandsMvp;

public final class BrandsFragment_MembersInjector implements MembersInjector<BrandsFragment> {
  private final Provider<BrandsMvp.BrandsPresenter> presenterProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public BrandsFragment_MembersInjector(
      Provider<BrandsMvp.BrandsPresenter> presenterProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<BrandsFragment> create(
      Provider<BrandsMvp.BrandsPresenter> presenterProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new BrandsFragment_MembersInjector(presenterProvider, analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(BrandsFragment instance) {
    // Each injection calls get again, so the provider's scoping decides whether fragments share a
    // presenter.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  public static void injectPresenter(BrandsFragment instance, BrandsMvp.BrandsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsExecutor(
      BrandsFragment instance, AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
