/*
 * Dagger members injector that keeps three providers and writes their values into a
 * UserDataActivity instance.
 */
package pl.cysator.answer.ui.screens.checkout.userdata;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.editUserData.mvp.EditUserDataMvp;

/**
 * Fills the base activity's analytics executor and messages provider first, then the presenter
 * field. It asks each provider again on every injectMembers call.
 */
public final class UserDataActivity_MembersInjector implements MembersInjector<UserDataActivity> {
	private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

	private final Provider<AnswearMessagesProvider> messagesProvider;

	private final Provider<EditUserDataMvp.EditUserDataPresenter> presenterProvider;

	public UserDataActivity_MembersInjector(
			Provider<AnalyticsExecutor> analyticsExecutorProvider,
			Provider<AnswearMessagesProvider> messagesProvider,
			Provider<EditUserDataMvp.EditUserDataPresenter> presenterProvider) {
		this.analyticsExecutorProvider = analyticsExecutorProvider;
		this.messagesProvider = messagesProvider;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * Factory with the same effect as the constructor. It keeps the three providers unchanged, so
	 * the values are created lazily at injection time.
	 */
	public static MembersInjector<UserDataActivity> create(
			Provider<AnalyticsExecutor> analyticsExecutorProvider,
			Provider<AnswearMessagesProvider> messagesProvider,
			Provider<EditUserDataMvp.EditUserDataPresenter> presenterProvider) {
		return new UserDataActivity_MembersInjector(analyticsExecutorProvider, messagesProvider,
				presenterProvider);
	}

	@Override
	public void injectMembers(UserDataActivity instance) {
		// The base-class fields are filled through BaseActivity_MembersInjector, so this class
		// needs no access to them.
		BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
		BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Static so that other injectors can set just the presenter. It assigns the package-visible
	 * field with no null check.
	 */
	public static void injectPresenter(UserDataActivity instance,
			EditUserDataMvp.EditUserDataPresenter presenter) {
		instance.presenter = presenter;
	}
}
