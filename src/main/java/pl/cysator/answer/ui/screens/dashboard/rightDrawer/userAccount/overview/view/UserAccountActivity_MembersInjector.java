/*
 * Fills the three @Inject fields of UserAccountActivity from their providers. injectMembers first
 * sets the fields declared in the base activity through BaseActivity_MembersInjector, then sets
 * this activity's own presenter, messagesProvider and analyticsExecutor. The activity has fields
 * with the same names as the base ones, so both sets have to be filled separately. The static
 * inject methods write a single field each and can be called on their own.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.mvp.UserAccountMvp;

public final class UserAccountActivity_MembersInjector implements MembersInjector<UserAccountActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<UserAccountMvp.UserAccountPresenter> presenterProvider;

  public UserAccountActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserAccountMvp.UserAccountPresenter> presenterProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserAccountActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserAccountMvp.UserAccountPresenter> presenterProvider) {
    return new UserAccountActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserAccountActivity instance) {
    // Each get() call is separate, so the base and subclass fields receive whatever the provider
    // returns on each call, which is the same object only if the provider is scoped.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // These assign the activity's own fields of the same names, which the base injector calls
    // above do not reach.
    injectMessagesProvider(instance, messagesProviderProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why this class shares the activity's
   * package.
   */
  public static void injectPresenter(UserAccountActivity instance,
      UserAccountMvp.UserAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMessagesProvider(UserAccountActivity instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectAnalyticsExecutor(UserAccountActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
