/*
 * Sets the dependency fields of a UserDataActivity through Dagger's MembersInjector contract.
 * create wraps three providers once, and each injectMembers call takes one value from every
 * provider. The analytics executor and messages provider are handed to
 * BaseActivity_MembersInjector, and the user executor is written straight into the activity.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.userdata;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class UserDataActivity_MembersInjector implements MembersInjector<UserDataActivity> {
  /**
   * These fields use the raw Provider type, so get() returns Object and injectMembers has to cast.
   * Only the typed constructor parameters keep those casts from throwing ClassCastException.
   */
  private final Provider analyticsExecutorProvider;
  private final Provider messagesProviderProvider;
  private final Provider userExecutorProvider;
  
  public UserDataActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider, Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  public static MembersInjector<UserDataActivity> create(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider, Provider<UserExecutor> userExecutorProvider) {
    return new UserDataActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, userExecutorProvider);
  }

  @Override
  public void injectMembers(UserDataActivity instance) {
    // The two base-class values are written before the activity's own userExecutor field, each
    // from its own provider call.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, (AnalyticsExecutor) analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, (AnswearMessagesProvider) messagesProviderProvider.get());
    injectUserExecutor(instance, (UserExecutor) userExecutorProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null argument is stored as is; the field must not
   * be private so it can be reached from this package.
   */
  public static void injectUserExecutor(UserDataActivity instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
