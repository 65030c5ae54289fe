/*
 * Fills the injectable fields of a FacebookRegistrationActivity from three providers kept since
 * construction. Each injectMembers call takes a value from every provider and writes base-activity
 * fields first, then the social-media registration field, then this class's own user executor. The
 * analytics provider is asked twice, once per field, so whether both fields share one instance
 * depends on how that provider is scoped.
 */
package pl.cysator.answer.ui.screens.authorization.registration.socialmedia.facebook;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.SocialMediaRegistrationActivity_MembersInjector;

public final class FacebookRegistrationActivity_MembersInjector implements MembersInjector<FacebookRegistrationActivity> {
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
   * Builds the same object as the constructor but returns it typed as the MembersInjector
   * interface.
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
    // Superclass fields are written before subclass ones, so the base activity's dependencies are
    // in place before any more specific field is set.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    // A second, separate get() call on the same provider fills the analytics field that the
    // social-media registration class declares.
    SocialMediaRegistrationActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check, so other code can set just this
   * one dependency without running the full injectMembers sequence.
   */
  public static void injectUserExecutor(FacebookRegistrationActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
