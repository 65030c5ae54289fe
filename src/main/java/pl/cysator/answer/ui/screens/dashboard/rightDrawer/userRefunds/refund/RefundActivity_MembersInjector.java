/*
 * Sets the dependency fields of a RefundActivity. create wraps three providers, and injectMembers
 * pulls one value from each. The analytics executor and messages provider go through
 * BaseActivity_MembersInjector, and the user executor is stored in the activity's own userExecutor
 * field.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class RefundActivity_MembersInjector implements MembersInjector<RefundActivity> {
  /**
   * Raw Provider fields make get() return Object, so each value is cast in injectMembers to the
   * type that the constructor's parameters promise.
   */
  private final Provider analyticsExecutorProvider;
  private final Provider messagesProviderProvider;
  private final Provider userExecutorProvider;
  
  public RefundActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider, Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<RefundActivity> create(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider, Provider<UserExecutor> userExecutorProvider) {
    return new RefundActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, userExecutorProvider);
  }

  @Override
  public void injectMembers(RefundActivity instance) {
    // Base-class fields are filled first, then userExecutor; each value comes from a separate
    // get() call.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, (AnalyticsExecutor) analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, (AnswearMessagesProvider) messagesProviderProvider.get());
    injectUserExecutor(instance, (UserExecutor) userExecutorProvider.get());
  }

  /**
   * A direct write with no null check; the field has to be visible from this package for this to
   * compile.
   */
  public static void injectUserExecutor(RefundActivity instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
