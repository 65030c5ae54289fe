/*
 * Supplies the ChangePasswordMvp.ChangePasswordPresenter binding by taking a concrete
 * ChangePasswordPresenter from its provider and handing it to
 * AnswearModule.changePasswordPresenter. Each get() repeats the provider lookup and the module
 * call, and this class stores no result. The static create and provideInstance methods let the
 * same steps run from a module and provider without an existing factory.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword.mvp.ChangePasswordMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword.mvp.ChangePasswordPresenter;

public final class AnswearModule_ChangePasswordPresenterFactory
        implements Factory<ChangePasswordMvp.ChangePasswordPresenter> {
  private final AnswearModule module;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public AnswearModule_ChangePasswordPresenterFactory(
      AnswearModule module, Provider<ChangePasswordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangePasswordMvp.ChangePasswordPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ChangePasswordMvp.ChangePasswordPresenter provideInstance(
      AnswearModule module, Provider<ChangePasswordPresenter> presenterProvider) {
    // The provider is queried on every call, so the result is shared only if that provider returns
    // a shared instance.
    return proxyChangePasswordPresenter(module, presenterProvider.get());
  }

  public static AnswearModule_ChangePasswordPresenterFactory create(
      AnswearModule module, Provider<ChangePasswordPresenter> presenterProvider) {
    return new AnswearModule_ChangePasswordPresenterFactory(module, presenterProvider);
  }

  public static ChangePasswordMvp.ChangePasswordPresenter proxyChangePasswordPresenter(
      AnswearModule instance, ChangePasswordPresenter presenter) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.changePasswordPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
