package pl.cysator.answer.ui.screens.staticarticlesnew.linkedarticles;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Only the inherited analytics executor is set, because the activity has no injected fields of its
 * own.
 */
public final class LinkedArticlesActivity_MembersInjector implements MembersInjector<LinkedArticlesActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public LinkedArticlesActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<LinkedArticlesActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new LinkedArticlesActivity_MembersInjector(analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(LinkedArticlesActivity instance) {
    // Calls get() again on every injection, so injecting twice may replace the field with a
    // different instance.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }
}
