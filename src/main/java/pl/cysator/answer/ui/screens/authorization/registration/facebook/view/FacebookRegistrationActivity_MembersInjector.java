package pl.cysator.answer.ui.screens.authorization.registration.facebook.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Fills the injected fields of a FacebookRegistrationActivity. The analytics executor is set
 * through the BaseActivity setter, not a setter of this class.
 */
public final class FacebookRegistrationActivity_MembersInjector implements MembersInjector<FacebookRegistrationActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public FacebookRegistrationActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  public static MembersInjector<FacebookRegistrationActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new FacebookRegistrationActivity_MembersInjector(analyticsExecutorProvider, userExecutorProvider);
  }

  @Override
  public void injectMembers(FacebookRegistrationActivity instance) {
    // Each injectMembers call asks both providers again. The base-class field is set before
    // userExecutor.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null userExecutor is stored as given.
   */
  public static void injectUserExecutor(FacebookRegistrationActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
