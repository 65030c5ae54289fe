package pl.cysator.answer.ui.screens.checkout.comments;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * CommentsActivity declares no injected fields of its own, so only the BaseActivity analytics
 * executor is set.
 */
public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public CommentsActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new CommentsActivity_MembersInjector(analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }
}
