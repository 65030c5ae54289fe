/*
 * Produces the settings presenter contract through AnswearModule. get calls the static
 * provideInstance, which obtains a concrete SettingsPresenter from the provider and passes it to
 * proxySettingsPresenter. That method calls the module's binding method, which returns the same
 * object typed as SettingsMvp.SettingsPresenter, and rejects null.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.SettingsMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.SettingsPresenter;

public final class AnswearModule_SettingsPresenterFactory implements Factory<SettingsMvp.SettingsPresenter> {
  private final AnswearModule module;

  /**
   * Called once per get; it alone decides whether the presenter is shared.
   */
  private final Provider<SettingsPresenter> provider;

  public AnswearModule_SettingsPresenterFactory(
      AnswearModule module, Provider<SettingsPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SettingsMvp.SettingsPresenter get() {
    return provideInstance(module, provider);
  }

  public static AnswearModule_SettingsPresenterFactory create(
      AnswearModule module, Provider<SettingsPresenter> provider) {
    return new AnswearModule_SettingsPresenterFactory(module, provider);
  }

  public static SettingsMvp.SettingsPresenter provideInstance(
      AnswearModule module, Provider<SettingsPresenter> provider) {
    return proxySettingsPresenter(module, provider.get());
  }

  public static SettingsMvp.SettingsPresenter proxySettingsPresenter(
      AnswearModule instance, SettingsPresenter presenter) {
    // Throws a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideSettingsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
