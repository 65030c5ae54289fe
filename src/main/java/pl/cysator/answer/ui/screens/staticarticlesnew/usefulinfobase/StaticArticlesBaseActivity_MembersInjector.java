package pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfobase;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * P and V only repeat the activity's own type bounds. Injection ignores them and sets just the
 * inherited analytics executor.
 */
public final class StaticArticlesBaseActivity_MembersInjector<P extends StaticArticlesBasePresenter<V>, V extends StaticArticlesBaseView> implements MembersInjector<StaticArticlesBaseActivity<P, V>> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public StaticArticlesBaseActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static <P extends StaticArticlesBasePresenter<V>, V extends StaticArticlesBaseView> MembersInjector<StaticArticlesBaseActivity<P, V>> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    // Each call builds a new injector that holds the given provider.
    return new StaticArticlesBaseActivity_MembersInjector<P, V>(analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(StaticArticlesBaseActivity<P, V> instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }
}
