/*
 * Dagger members injector for the club activity: each injectMembers call takes a fresh value from
 * each of its three providers and writes it into the activity's fields.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearClub.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearClub.mvp.AnswearClubMvp;

/**
 * Fills the activity's injected fields: the analytics executor and messages provider declared on the
 * base activity, then the club presenter.
 */
public final class AnswearClubActivity_MembersInjector implements MembersInjector<AnswearClubActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  /**
   * Supplies the presenter field; any scoping or reuse of the presenter depends on this provider,
   * not on this class.
   */
  private final Provider<AnswearClubMvp.AnswearClubPresenter> presenterProvider;

  public AnswearClubActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<AnswearClubMvp.AnswearClubPresenter> presenterProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector over the same three providers; it resolves nothing until injectMembers
   * runs.
   */
  public static MembersInjector<AnswearClubActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<AnswearClubMvp.AnswearClubPresenter> presenterProvider) {
    return new AnswearClubActivity_MembersInjector(analyticsExecutorProvider, messagesProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AnswearClubActivity instance) {
    // Each get() is called here, so a provider that builds new objects yields new ones for every
    // activity injected.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, so this injector only compiles while it
   * shares a package with the activity.
   */
  public static void injectPresenter(AnswearClubActivity instance,
      AnswearClubMvp.AnswearClubPresenter presenter) {
    instance.presenter = presenter;
  }
}
