/*
 * Dagger-style factory for ClosetPresenter. It stores one provider per constructor dependency, and
 * each get() builds a new presenter from the values those providers return at that moment.
 * newClosetPresenter builds one from already resolved instances instead.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class ClosetPresenter_Factory implements Factory<ClosetPresenter> {
	/**
	 * Fields are raw Provider types; the typed providers are accepted in the constructor and
	 * create.
	 */
	private final Provider userExecutorProvider;

	private final Provider checkoutExecutorProvider;

	private final Provider messagesProviderProvider;

	public ClosetPresenter_Factory(Provider<UserExecutor> userExecutorProvider, Provider<CheckoutExecutor> checkoutExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider) {
		this.userExecutorProvider = userExecutorProvider;
		this.checkoutExecutorProvider = checkoutExecutorProvider;
		this.messagesProviderProvider = messagesProviderProvider;
	}

	@Override
	public ClosetPresenter get() {
		return provideInstance(userExecutorProvider, checkoutExecutorProvider, messagesProviderProvider);
	}

	public static ClosetPresenter_Factory create(Provider<UserExecutor> userExecutorProvider, Provider<CheckoutExecutor> checkoutExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider) {
		return new ClosetPresenter_Factory(userExecutorProvider, checkoutExecutorProvider, messagesProviderProvider);
	}

	public static ClosetPresenter newClosetPresenter(UserExecutor userExecutor, CheckoutExecutor checkoutExecutor, AnswearMessagesProvider messagesProvider) {
		return new ClosetPresenter(userExecutor, checkoutExecutor, messagesProvider);
	}

	public static ClosetPresenter provideInstance(Provider<UserExecutor> userExecutorProvider, Provider<CheckoutExecutor> checkoutExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider) {
		// Providers are queried in constructor-parameter order: user executor, checkout executor,
		// messages provider.
		return new ClosetPresenter(userExecutorProvider.get(), checkoutExecutorProvider.get(), messagesProviderProvider.get());
	}
}
