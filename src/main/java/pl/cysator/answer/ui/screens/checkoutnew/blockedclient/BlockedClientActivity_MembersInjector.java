/*
 * Supplies a BlockedClientActivity with its analytics executor, messages provider and user
 * executor once the activity object exists. The providers are captured at construction.
 * injectMembers resolves each with a single get() and assigns the results, the first two through
 * the shared base-activity injectors, which own the assignment of those inherited fields.
 */
package pl.cysator.answer.ui.screens.checkoutnew.blockedclient;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Sets analyticsExecutor and messagesProvider through the base activity's injector and
 * userExecutor directly, so userExecutor must not be private.
 */
public final class BlockedClientActivity_MembersInjector implements MembersInjector<BlockedClientActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public BlockedClientActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  /**
   * Wraps the constructor only; no provider is queried until injectMembers is called.
   */
  public static MembersInjector<BlockedClientActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new BlockedClientActivity_MembersInjector(analyticsExecutorProvider, messagesProvider,
        userExecutorProvider);
  }

  /**
   * Public and static, so it can set just this field outside a full injection pass; the value is
   * stored without a null check and replaces any earlier one.
   */
  public static void injectUserExecutor(BlockedClientActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  @Override
  public void injectMembers(BlockedClientActivity instance) {
    // The base-class fields are set first; if one of their get() calls throws, userExecutor is
    // never set.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }
}
