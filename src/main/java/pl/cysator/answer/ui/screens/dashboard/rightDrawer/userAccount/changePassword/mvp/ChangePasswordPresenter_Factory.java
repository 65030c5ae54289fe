/*
 * Creates ChangePasswordPresenter instances for dependency injection. get() builds a new presenter
 * on each call, and the static helpers build one either from a provider or from a ready executor.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.domain.user.UserExecutor;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<UserExecutor> userExecutorProvider;

  public ChangePasswordPresenter_Factory(Provider<UserExecutor> userExecutorProvider) {
    this.userExecutorProvider = userExecutorProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return provideInstance(userExecutorProvider);
  }

  public static ChangePasswordPresenter provideInstance(
      Provider<UserExecutor> userExecutorProvider) {
    // The executor is taken from the provider only at this point, not when the factory is made.
    return new ChangePasswordPresenter(userExecutorProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<UserExecutor> userExecutorProvider) {
    return new ChangePasswordPresenter_Factory(userExecutorProvider);
  }

  public static ChangePasswordPresenter newChangePasswordPresenter(UserExecutor userExecutor) {
    return new ChangePasswordPresenter(userExecutor);
  }
}
