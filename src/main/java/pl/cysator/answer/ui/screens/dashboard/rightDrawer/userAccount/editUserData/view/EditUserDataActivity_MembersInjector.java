/*
 * Fills EditUserDataActivity's injected fields from three providers. The two base-activity
 * dependencies go through BaseActivity_MembersInjector, and the presenter is set directly. create
 * and the constructor only store the providers: nothing is fetched until injectMembers runs, and
 * each run calls every provider once.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.editUserData.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.editUserData.mvp.EditUserDataMvp;

/**
 * Injects the analytics executor and messages provider declared in the base activity, then this
 * screen's presenter.
 */
public final class EditUserDataActivity_MembersInjector
    implements MembersInjector<EditUserDataActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  /**
   * Supplies the presenter under its interface type, so the component's binding decides which
   * implementation the activity receives.
   */
  private final Provider<EditUserDataMvp.EditUserDataPresenter> presenterProvider;

  public EditUserDataActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<EditUserDataMvp.EditUserDataPresenter> presenterProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditUserDataActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<EditUserDataMvp.EditUserDataPresenter> presenterProvider) {
    // Returns the interface type, so callers see only injectMembers.
    return new EditUserDataActivity_MembersInjector(analyticsExecutorProvider, messagesProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(EditUserDataActivity instance) {
    // The base-class members are injected first. Each get() may return a new instance unless the
    // provider is scoped.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be set without any provider. It writes the field directly, which
   * requires the field to be visible within this package.
   */
  public static void injectPresenter(
      EditUserDataActivity instance, EditUserDataMvp.EditUserDataPresenter presenter) {
    instance.presenter = presenter;
  }
}
