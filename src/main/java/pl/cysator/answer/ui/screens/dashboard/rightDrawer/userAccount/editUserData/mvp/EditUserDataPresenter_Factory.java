/*
 * Builds EditUserDataPresenter instances for dependency injection. get() makes a new presenter on
 * each call from the current UserExecutor, and the static methods build one from a given provider
 * or executor.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.editUserData.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.domain.user.UserExecutor;

public final class EditUserDataPresenter_Factory implements Factory<EditUserDataPresenter> {
  private final Provider<UserExecutor> userExecutorProvider;

  public EditUserDataPresenter_Factory(Provider<UserExecutor> userExecutorProvider) {
    this.userExecutorProvider = userExecutorProvider;
  }

  @Override
  public EditUserDataPresenter get() {
    return provideInstance(userExecutorProvider);
  }

  public static EditUserDataPresenter provideInstance(Provider<UserExecutor> userExecutorProvider) {
    // The provider is read on every call, so each presenter gets whatever executor the provider
    // returns at that moment.
    return new EditUserDataPresenter(userExecutorProvider.get());
  }

  public static EditUserDataPresenter_Factory create(Provider<UserExecutor> userExecutorProvider) {
    return new EditUserDataPresenter_Factory(userExecutorProvider);
  }

  public static EditUserDataPresenter newEditUserDataPresenter(UserExecutor userExecutor) {
    return new EditUserDataPresenter(userExecutor);
  }
}
