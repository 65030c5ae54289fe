/*
 * Fills the dependency fields of a RefundsHistoryActivity from three providers kept since
 * construction. injectMembers passes the analytics executor and messages provider to the
 * BaseActivity setters and then sets this class's user executor. Unlike the other refund screens,
 * this class has no messages provider field of its own, so the messages provider is read once per
 * injection.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class RefundsHistoryActivity_MembersInjector
    implements MembersInjector<RefundsHistoryActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public RefundsHistoryActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  @Override
  public void injectMembers(RefundsHistoryActivity instance) {
    // Base-class members are injected first, in Dagger's supertype-first order.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    // The user executor is the only field this injector assigns on RefundsHistoryActivity itself.
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  public static MembersInjector<RefundsHistoryActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider) {
    // Wraps the three providers without calling them; resolution happens in injectMembers.
    return new RefundsHistoryActivity_MembersInjector(
        analyticsExecutorProvider,
        messagesProvider,
        userExecutorProvider);
  }

  /**
   * Assigns the executor directly with no null check, so null leaves the field null.
   */
  public static void injectUserExecutor(
      RefundsHistoryActivity instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
