package pl.cysator.answer.ui.screens.authorization.registration.base.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.authorization.registration.base.mvp.RegistrationMvp;

/**
 * Injects the analytics executor, which is the only member injected here. The field belongs to the
 * base activity, so the work is handed to BaseActivity_MembersInjector.
 */
public final class RegistrationActivity_MembersInjector<V extends RegistrationMvp.RegistrationView>
    implements MembersInjector<RegistrationActivity<V>> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public RegistrationActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static <V extends RegistrationMvp.RegistrationView> MembersInjector<RegistrationActivity<V>> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new RegistrationActivity_MembersInjector<V>(analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity<V> instance) {
    // get() is called on every injection. Whether it returns a shared instance depends on the
    // binding's scope.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }
}
