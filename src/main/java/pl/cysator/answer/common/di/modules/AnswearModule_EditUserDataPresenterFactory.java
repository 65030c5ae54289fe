/*
 * Supplies the EditUserDataMvp.EditUserDataPresenter binding by fetching a concrete
 * EditUserDataPresenter from its provider and passing it through
 * AnswearModule.editUserDataPresenter. Each get() repeats both steps, and nothing is cached here.
 * The static methods allow the same construction from a module and provider without building a
 * factory.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.editUserData.mvp.EditUserDataMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.editUserData.mvp.EditUserDataPresenter;

public final class AnswearModule_EditUserDataPresenterFactory
        implements Factory<EditUserDataMvp.EditUserDataPresenter> {
  private final AnswearModule module;

  private final Provider<EditUserDataPresenter> presenterProvider;

  public AnswearModule_EditUserDataPresenterFactory(
      AnswearModule module, Provider<EditUserDataPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditUserDataMvp.EditUserDataPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static EditUserDataMvp.EditUserDataPresenter provideInstance(
      AnswearModule module, Provider<EditUserDataPresenter> presenterProvider) {
    // The presenter comes fresh from the provider on each call unless that provider itself reuses
    // one.
    return proxyEditUserDataPresenter(module, presenterProvider.get());
  }

  public static AnswearModule_EditUserDataPresenterFactory create(
      AnswearModule module, Provider<EditUserDataPresenter> presenterProvider) {
    return new AnswearModule_EditUserDataPresenterFactory(module, presenterProvider);
  }

  public static EditUserDataMvp.EditUserDataPresenter proxyEditUserDataPresenter(
      AnswearModule instance, EditUserDataPresenter presenter) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.editUserDataPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
