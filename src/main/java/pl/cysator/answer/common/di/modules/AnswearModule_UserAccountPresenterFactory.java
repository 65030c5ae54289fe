/*
 * Produces the user-account overview presenter contract through AnswearModule. get calls the
 * static provideInstance, which pulls a concrete UserAccountPresenter from the provider and passes
 * it to proxyUserAccountPresenter. That method returns the module's result, the same object typed
 * as the UserAccountMvp contract, and throws if it is null.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.mvp.UserAccountMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.mvp.UserAccountPresenter;

public final class AnswearModule_UserAccountPresenterFactory implements Factory<UserAccountMvp.UserAccountPresenter> {
  private final AnswearModule module;

  /**
   * Queried each time get runs; whether instances are shared depends on this provider's own
   * scoping.
   */
  private final Provider<UserAccountPresenter> provider;

  public AnswearModule_UserAccountPresenterFactory(
      AnswearModule module, Provider<UserAccountPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserAccountMvp.UserAccountPresenter get() {
    return provideInstance(module, provider);
  }

  public static AnswearModule_UserAccountPresenterFactory create(
      AnswearModule module, Provider<UserAccountPresenter> provider) {
    return new AnswearModule_UserAccountPresenterFactory(module, provider);
  }

  public static UserAccountMvp.UserAccountPresenter provideInstance(
      AnswearModule module, Provider<UserAccountPresenter> provider) {
    return proxyUserAccountPresenter(module, provider.get());
  }

  public static UserAccountMvp.UserAccountPresenter proxyUserAccountPresenter(
      AnswearModule instance, UserAccountPresenter presenter) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserAccountPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
