/*
 * Produces the change-shop presenter contract through AnswearModule's provideShopCountryPresenter.
 * get calls the static provideInstance, which takes a ChangeShopPresenter from the stored provider
 * and hands it to proxyShopCountryPresenter. The module returns that same object under the
 * ChangeShopMvp contract, and a null result is rejected.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.ChangeShopMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.ChangeShopPresenter;

public final class AnswearModule_ShopCountryPresenterFactory implements Factory<ChangeShopMvp.ChangeShopPresenter> {
  private final AnswearModule module;

  /**
   * Source of the concrete presenter, queried anew on each get.
   */
  private final Provider<ChangeShopPresenter> provider;

  public AnswearModule_ShopCountryPresenterFactory(
      AnswearModule module, Provider<ChangeShopPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ChangeShopMvp.ChangeShopPresenter get() {
    return provideInstance(module, provider);
  }

  public static AnswearModule_ShopCountryPresenterFactory create(
      AnswearModule module, Provider<ChangeShopPresenter> provider) {
    return new AnswearModule_ShopCountryPresenterFactory(module, provider);
  }

  public static ChangeShopMvp.ChangeShopPresenter provideInstance(
      AnswearModule module, Provider<ChangeShopPresenter> provider) {
    return proxyShopCountryPresenter(module, provider.get());
  }

  public static ChangeShopMvp.ChangeShopPresenter proxyShopCountryPresenter(
      AnswearModule instance, ChangeShopPresenter presenter) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // yields null.
    return Preconditions.checkNotNull(instance.provideShopCountryPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
