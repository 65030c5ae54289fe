/*
 * Wires DashboardModule's profilePresenter into a Dagger Factory for ProfileMvp.ProfilePresenter.
 * The factory keeps the module and one provider per argument: the user, checkout and core
 * executors, the market manager and the premium program manager. get() goes through
 * provideInstance, which resolves the providers, and then through proxyProfilePresenter, which
 * calls the module. The create method and the two static methods let wiring code use any step
 * without building the factory by hand.
 */
package pl.cysator.answer.ui.screens.dashboard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.mvp.ProfileMvp;

/**
 * Supplies the profile presenter from the module's profilePresenter. Each get() resolves the
 * five providers again and asks the module for a new presenter.
 */
public final class DashboardModule_ProfilePresenterFactory implements Factory<ProfileMvp.ProfilePresenter> {
  /**
   * The module builds the presenter; this class only gathers its five arguments and checks what
   * comes back.
   */
  private final DashboardModule module;

  /**
   * The provider fields follow the order in which profilePresenter takes its arguments, which is
   * also the order in which they are resolved.
   */
  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<PremiumProgramManager> premiumProgramManagerProvider;

  public DashboardModule_ProfilePresenterFactory(DashboardModule module,
      Provider<UserExecutor> userExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<PremiumProgramManager> premiumProgramManagerProvider) {
    this.module = module;
    this.userExecutorProvider = userExecutorProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.premiumProgramManagerProvider = premiumProgramManagerProvider;
  }

  @Override
  public ProfileMvp.ProfilePresenter get() {
    // Passes the stored fields on unchanged, so all the behaviour lives in the static methods.
    return provideInstance(module, userExecutorProvider, checkoutExecutorProvider, coreExecutorProvider, marketManagerProvider, premiumProgramManagerProvider);
  }

  public static DashboardModule_ProfilePresenterFactory create(DashboardModule module,
      Provider<UserExecutor> userExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<PremiumProgramManager> premiumProgramManagerProvider) {
    // Takes the same arguments in the same order as the constructor.
    return new DashboardModule_ProfilePresenterFactory(module, userExecutorProvider, checkoutExecutorProvider, coreExecutorProvider, marketManagerProvider, premiumProgramManagerProvider);
  }

  public static ProfileMvp.ProfilePresenter provideInstance(DashboardModule module,
      Provider<UserExecutor> userExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<PremiumProgramManager> premiumProgramManagerProvider) {
    // Java evaluates these calls left to right, so the user executor is resolved first and the
    // premium program manager last. An exception from any provider stops the sequence before the
    // module is reached.
    return proxyProfilePresenter(module, userExecutorProvider.get(), checkoutExecutorProvider.get(), coreExecutorProvider.get(), marketManagerProvider.get(), premiumProgramManagerProvider.get());
  }

  /**
   * Accepts resolved objects directly, which lets callers supply instances that no provider
   * produced.
   */
  public static ProfileMvp.ProfilePresenter proxyProfilePresenter(DashboardModule instance,
      UserExecutor userExecutor, CheckoutExecutor checkoutExecutor, CoreExecutor coreExecutor, MarketManager marketManager, PremiumProgramManager premiumProgramManager) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(instance.profilePresenter(userExecutor, checkoutExecutor, coreExecutor, marketManager, premiumProgramManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
