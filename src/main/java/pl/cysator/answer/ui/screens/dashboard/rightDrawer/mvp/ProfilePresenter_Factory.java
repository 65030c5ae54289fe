/*
 * Dagger factory for ProfilePresenter, holding one javax.inject Provider per constructor
 * dependency. get delegates to provideInstance, which calls each provider's get and passes the
 * results to the constructor. create wraps a set of providers in a new factory.
 * newProfilePresenter builds a presenter directly from already-resolved dependencies.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
	/**
	 * Providers are kept instead of instances, so each get call resolves the dependencies afresh,
	 * following each binding's own scoping.
	 */
	private final Provider<UserExecutor> userExecutorProvider;
	private final Provider<CheckoutExecutor> checkoutExecutorProvider;
	private final Provider<CoreExecutor> coreExecutorProvider;
	private final Provider<MarketManager> marketManagerProvider;
	private final Provider<PremiumProgramManager> premiumProgramManagerProvider;

	@Override
	public ProfilePresenter get() {
		return provideInstance(userExecutorProvider, checkoutExecutorProvider, coreExecutorProvider, marketManagerProvider, premiumProgramManagerProvider);
	}

	public ProfilePresenter_Factory(Provider<UserExecutor> userExecutorProvider, Provider<CheckoutExecutor> checkoutExecutorProvider,
									Provider<CoreExecutor> coreExecutorProvider, Provider<MarketManager> marketManagerProvider, Provider<PremiumProgramManager> premiumProgramManagerProvider) {
		this.userExecutorProvider = userExecutorProvider;
		this.checkoutExecutorProvider = checkoutExecutorProvider;
		this.coreExecutorProvider = coreExecutorProvider;
		this.marketManagerProvider = marketManagerProvider;
		this.premiumProgramManagerProvider = premiumProgramManagerProvider;
	}

	public static ProfilePresenter_Factory create(Provider<UserExecutor> userExecutorProvider, Provider<CheckoutExecutor> checkoutExecutorProvider,
												  Provider<CoreExecutor> coreExecutorProvider, Provider<MarketManager> marketManagerProvider, Provider<PremiumProgramManager> premiumProgramManagerProvider) {
		return new ProfilePresenter_Factory(userExecutorProvider, checkoutExecutorProvider, coreExecutorProvider, marketManagerProvider, premiumProgramManagerProvider);
	}

	public static ProfilePresenter newProfilePresenter(UserExecutor userExecutor, CheckoutExecutor checkoutExecutor, CoreExecutor coreExecutor, MarketManager marketManager, PremiumProgramManager premiumProgramManager) {
		// The argument order must match the ProfilePresenter constructor: user, checkout, core,
		// market, then premium program.
		return new ProfilePresenter(userExecutor, checkoutExecutor, coreExecutor, marketManager, premiumProgramManager);
	}

	public static ProfilePresenter provideInstance(Provider<UserExecutor> userExecutorProvider, Provider<CheckoutExecutor> checkoutExecutorProvider,
												   Provider<CoreExecutor> coreExecutorProvider, Provider<MarketManager> marketManagerProvider, Provider<PremiumProgramManager> premiumProgramManagerProvider) {
		// A Provider.get call is made for each dependency on every invocation, so every call
		// builds a new presenter.
		return new ProfilePresenter(userExecutorProvider.get(), checkoutExecutorProvider.get(), coreExecutorProvider.get(), marketManagerProvider.get(), premiumProgramManagerProvider.get());
	}
}
