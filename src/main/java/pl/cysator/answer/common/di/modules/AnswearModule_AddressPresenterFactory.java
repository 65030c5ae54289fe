/*
 * Supplies a UserAddressPresenter to Dagger by passing a presenter from an injected provider
 * through AnswearModule.provideAddressPresenter. get delegates to the static provideInstance,
 * which takes one presenter from the provider on each call and hands it to proxyAddressPresenter.
 * The proxy calls the module method and throws a NullPointerException if that method returns null.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.address.mvp.UserAddressPresenter;

public final class AnswearModule_AddressPresenterFactory implements Factory<UserAddressPresenter> {
  private final AnswearModule module;

  private final Provider<UserAddressPresenter> presenterProvider;

  public AnswearModule_AddressPresenterFactory(
      AnswearModule module, Provider<UserAddressPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserAddressPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static AnswearModule_AddressPresenterFactory create(
      AnswearModule module, Provider<UserAddressPresenter> presenterProvider) {
    return new AnswearModule_AddressPresenterFactory(module, presenterProvider);
  }

  public static UserAddressPresenter provideInstance(
      AnswearModule module, Provider<UserAddressPresenter> presenterProvider) {
    // The provider is queried on every call, so any reuse of presenters depends on that provider
    // and not on this factory.
    return proxyAddressPresenter(module, presenterProvider.get());
  }

  /** Proxies {@link AnswearModule#provideAddressPresenter(UserAddressPresenter)}. */
  public static UserAddressPresenter proxyAddressPresenter(
      AnswearModule instance, UserAddressPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideAddressPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
