package pl.cysator.answer.ui.screens.paymenttype.userdefault;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Fills two fields: the analytics executor from the base activity and this activity's own
 * userExecutor.
 */
public final class UserDefaultPaymentTypeActivity_MembersInjector implements MembersInjector<UserDefaultPaymentTypeActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public UserDefaultPaymentTypeActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  public static MembersInjector<UserDefaultPaymentTypeActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new UserDefaultPaymentTypeActivity_MembersInjector(analyticsExecutorProvider, userExecutorProvider);
  }

  /**
   * Being static, it can be called without an injector instance. It assigns the field directly, so
   * that field has to stay visible from this package.
   */
  public static void injectUserExecutor(UserDefaultPaymentTypeActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  @Override
  public void injectMembers(UserDefaultPaymentTypeActivity instance) {
    // The base-class field is set first, then the subclass field. Each provider is queried once
    // per injection.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }
}
