/*
 * Dagger MembersInjector for ChangePasswordActivity. It first sets the analytics executor and
 * messages provider inherited from BaseActivity through BaseActivity_MembersInjector, then the
 * activity's own userExecutor field. Each Provider is resolved inside injectMembers, so whether an
 * injection gets a new or a shared instance depends on how that Provider is bound.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new ChangePasswordActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, userExecutorProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    // The activity's own field is set after the base ones.
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  /**
   * Assigns the field directly, so userExecutor must stay visible to this package. Being public
   * static, it can be called alone with a ready UserExecutor.
   */
  public static void injectUserExecutor(ChangePasswordActivity instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
