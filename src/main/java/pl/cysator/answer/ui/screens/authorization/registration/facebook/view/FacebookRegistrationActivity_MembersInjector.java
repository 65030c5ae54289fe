/*
 * Fills the fields of a FacebookRegistrationActivity from three providers that the constructor or
 * create stores and never changes. On each injectMembers call, a value is taken from every
 * provider and written into the given activity. The user executor is written by the static
 * injectUserExecutor, which other code can also call with a value it already holds.
 */
package pl.cysator.answer.ui.screens.authorization.registration.facebook.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Fills the injected fields of a FacebookRegistrationActivity. The analytics executor and the
 * messages provider are set through the BaseActivity setters, not setters of this class.
 */
public final class FacebookRegistrationActivity_MembersInjector implements MembersInjector<FacebookRegistrationActivity> {
  /**
   * None of the three providers is null-checked here, so a null provider fails with a
   * NullPointerException only when injectMembers calls get on it.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public FacebookRegistrationActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor; the three parameter types all
   * differ, so a swapped argument would not compile.
   */
  public static MembersInjector<FacebookRegistrationActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new FacebookRegistrationActivity_MembersInjector(analyticsExecutorProvider, messagesProvider,
        userExecutorProvider);
  }

  @Override
  public void injectMembers(FacebookRegistrationActivity instance) {
    // Each injectMembers call asks every provider again. The base-class fields are set before
    // userExecutor.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  /**
   * Assigns the field directly, replacing any earlier value and accepting null; this needs
   * userExecutor to be visible from this package.
   */
  public static void injectUserExecutor(FacebookRegistrationActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
