/*
 * Injects a BlockedClientActivity with an analytics executor, a messages provider and a user
 * executor. The three providers are kept from construction. injectMembers resolves each one once
 * per call, sets the two inherited fields through BaseActivity_MembersInjector, and then assigns
 * userExecutor through the static setter.
 */
package pl.cysator.answer.ui.screens.checkout.blockedclient;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Holds only providers, never resolved values, so dependencies are fetched again on each
 * injection.
 */
public final class BlockedClientActivity_MembersInjector implements MembersInjector<BlockedClientActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public BlockedClientActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  public static MembersInjector<BlockedClientActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new BlockedClientActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, userExecutorProvider);
  }

  @Override
  public void injectMembers(BlockedClientActivity instance) {
    // Each assignment is a separate step, so if one provider's get() throws, the fields after it
    // keep their previous values.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  /**
   * This is a direct field assignment, so userExecutor must stay visible from this package.
   */
  public static void injectUserExecutor(BlockedClientActivity instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
