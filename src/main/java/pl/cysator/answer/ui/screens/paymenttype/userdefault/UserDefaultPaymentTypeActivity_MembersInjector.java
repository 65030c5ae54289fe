/*
 * Sets the injectable fields of the default-payment-type activity from Dagger providers. Inherited
 * fields go through the base-activity injector's static helpers, and the user executor goes
 * through this class's own static helper. A caller builds it once through create or the
 * constructor, then calls injectMembers on each activity instance.
 */
package pl.cysator.answer.ui.screens.paymenttype.userdefault;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Fills three fields: the analytics executor and messages provider from the base activity and this
 * activity's own userExecutor.
 */
public final class UserDefaultPaymentTypeActivity_MembersInjector implements MembersInjector<UserDefaultPaymentTypeActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  /**
   * Supplies the subclass's user executor; it is queried again on every injection rather than
   * cached here.
   */
  private final Provider<UserExecutor> userExecutorProvider;

  public UserDefaultPaymentTypeActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  /**
   * Does the same as calling the constructor; the providers are stored without being checked or
   * queried.
   */
  public static MembersInjector<UserDefaultPaymentTypeActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new UserDefaultPaymentTypeActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, userExecutorProvider);
  }

  /**
   * Writes the activity field directly, so the field must be visible from this package. Being
   * static, it can take an already-built executor without any provider.
   */
  public static void injectUserExecutor(UserDefaultPaymentTypeActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  @Override
  public void injectMembers(UserDefaultPaymentTypeActivity instance) {
    // The base-class fields are set first, then the subclass field. Each provider is queried once
    // per injection.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }
}
