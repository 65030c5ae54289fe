/*
 * Sets the article screen's injectable fields from three Dagger providers, using the base-activity
 * injector's static helpers for inherited fields. It is built once through create, then
 * injectMembers runs on each ArticlesActivity.
 */
package pl.cysator.answer.ui.screens.staticarticles.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.staticarticles.mvp.ArticlesMvp;

/**
 * Fills the base-class analytics executor and messages provider, and the presenter field of the
 * article screen.
 */
public final class ArticlesActivity_MembersInjector implements MembersInjector<ArticlesActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  /**
   * Provides the presenter interface type, so the activity gets whichever implementation the graph
   * binds.
   */
  private final Provider<ArticlesMvp.ArticlesPresenter> presenterProvider;

  public ArticlesActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ArticlesMvp.ArticlesPresenter> presenterProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public static MembersInjector<ArticlesActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ArticlesMvp.ArticlesPresenter> presenterProvider) {
    return new ArticlesActivity_MembersInjector(analyticsExecutorProvider, messagesProvider,
        presenterProvider);
  }

  /**
   * Writes the activity field directly and needs no provider; the field has package access, so
   * this class must share the activity's package.
   */
  public static void injectPresenter(ArticlesActivity instance, ArticlesMvp.ArticlesPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ArticlesActivity instance) {
    // The base-class fields are injected first, then the presenter. Each provider is queried once
    // per injection.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
