package pl.cysator.answer.ui.screens.checkoutnew.blockedclient;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Sets analyticsExecutor through the base activity's injector and userExecutor directly, so
 * userExecutor must not be private.
 */
public final class BlockedClientActivity_MembersInjector implements MembersInjector<BlockedClientActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public BlockedClientActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  public static MembersInjector<BlockedClientActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new BlockedClientActivity_MembersInjector(analyticsExecutorProvider, userExecutorProvider);
  }

  /**
   * Static so callers can set the field without a provider.
   */
  public static void injectUserExecutor(BlockedClientActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  @Override
  public void injectMembers(BlockedClientActivity instance) {
    // The base-class field is set first; if this get() throws, userExecutor is never set.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }
}
