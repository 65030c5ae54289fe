/*
 * Fills IndexedAppActivity's injected fields from three providers, calling get() on each for every
 * injectMembers call. The presenter is written straight into the activity's field, which
 * createPresenter returns. This injection therefore has to finish before the MVP base asks for the
 * presenter, or the activity hands back null.
 */
package pl.cysator.answer.ui.screens.indexing;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Sets IndexedAppActivity's injected fields: the two BaseActivity fields, then the presenter.
 */
public final class IndexedAppActivity_MembersInjector implements MembersInjector<IndexedAppActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<IndexedAppMvp.IndexedAppPresenter> presenterProvider;

  public IndexedAppActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<IndexedAppMvp.IndexedAppPresenter> presenterProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexedAppActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<IndexedAppMvp.IndexedAppPresenter> presenterProvider) {
    // Static factory with the constructor's arguments, typed as the MembersInjector interface.
    return new IndexedAppActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IndexedAppActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IndexedAppActivity instance,
      IndexedAppMvp.IndexedAppPresenter presenter) {
    // Direct field write, so presenter must stay visible to this package rather than private.
    instance.presenter = presenter;
  }
}
