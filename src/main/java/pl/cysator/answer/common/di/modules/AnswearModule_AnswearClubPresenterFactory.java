/*
 * Binds the AnswearClubMvp.AnswearClubPresenter interface to a concrete AnswearClubPresenter
 * through AnswearModule.answearClubPresenter. Each get() first asks the provider for a concrete
 * presenter, then hands it to the module method, which returns it as the interface type. Nothing
 * is cached here, so each call repeats both steps.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearClub.mvp.AnswearClubMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearClub.mvp.AnswearClubPresenter;

public final class AnswearModule_AnswearClubPresenterFactory implements Factory<AnswearClubMvp.AnswearClubPresenter> {
  private final AnswearModule module;

  /**
   * This provider is resolved only inside provideInstance, so the concrete presenter is obtained
   * when it is requested, not when the factory is constructed.
   */
  private final Provider<AnswearClubPresenter> presenterProvider;

  public AnswearModule_AnswearClubPresenterFactory(AnswearModule module,
      Provider<AnswearClubPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static AnswearModule_AnswearClubPresenterFactory create(AnswearModule module,
      Provider<AnswearClubPresenter> presenterProvider) {
    return new AnswearModule_AnswearClubPresenterFactory(module, presenterProvider);
  }

  public static AnswearClubMvp.AnswearClubPresenter provideInstance(AnswearModule module,
      Provider<AnswearClubPresenter> presenterProvider) {
    return proxyAnswearClubPresenter(module, presenterProvider.get());
  }

  public static AnswearClubMvp.AnswearClubPresenter proxyAnswearClubPresenter(AnswearModule instance,
      AnswearClubPresenter presenter) {
    // If the module method returns null, the call fails here with this message instead of passing
    // null to the caller.
    return Preconditions.checkNotNull(instance.answearClubPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnswearClubMvp.AnswearClubPresenter get() {
    return provideInstance(module, presenterProvider);
  }
}
