/*
 * Builds BasketPresenter from three Providers for the dependency graph. create and the constructor
 * only store the providers. get passes them to provideInstance, which resolves each one and calls
 * the BasketPresenter constructor. newBasketPresenter takes dependencies that are already
 * resolved.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Dagger factory for BasketPresenter. get() always builds a new presenter, so any reuse must come
 * from how the component scopes it.
 */
public final class BasketPresenter_Factory implements Factory<BasketPresenter> {
	/**
	 * Held as Providers, not values, so nothing is resolved until get runs.
	 */
	private final Provider<AnswearMessagesProvider> messagesProvider;

	private final Provider<CheckoutExecutor> checkoutExecutorProvider;

	private final Provider<UserExecutor> userExecutorProvider;

	/**
	 * The argument order matches the BasketPresenter constructor: messages, checkout, then user.
	 */
	public BasketPresenter_Factory(Provider<AnswearMessagesProvider> messagesProvider, Provider<CheckoutExecutor> checkoutExecutorProvider, Provider<UserExecutor> userExecutorProvider) {
		this.messagesProvider = messagesProvider;
		this.checkoutExecutorProvider = checkoutExecutorProvider;
		this.userExecutorProvider = userExecutorProvider;
	}

	@Override
	public BasketPresenter get() {
		return provideInstance(messagesProvider, checkoutExecutorProvider, userExecutorProvider);
	}

	/**
	 * Static equivalent of the constructor; each call returns a new factory over the same
	 * providers.
	 */
	public static BasketPresenter_Factory create(Provider<AnswearMessagesProvider> messagesProvider, Provider<CheckoutExecutor> checkoutExecutorProvider, Provider<UserExecutor> userExecutorProvider) {
		return new BasketPresenter_Factory(messagesProvider, checkoutExecutorProvider, userExecutorProvider);
	}

	/**
	 * Bypasses the Providers, for callers that already hold the three dependencies.
	 */
	public static BasketPresenter newBasketPresenter(AnswearMessagesProvider messagesProvider, CheckoutExecutor checkoutExecutor, UserExecutor userExecutor) {
		return new BasketPresenter(messagesProvider, checkoutExecutor, userExecutor);
	}

	public static BasketPresenter provideInstance(Provider<AnswearMessagesProvider> messagesProvider, Provider<CheckoutExecutor> checkoutExecutorProvider, Provider<UserExecutor> userExecutorProvider) {
		// Each provider is read once per call, in constructor argument order.
		return new BasketPresenter(messagesProvider.get(), checkoutExecutorProvider.get(), userExecutorProvider.get());
	}
}
