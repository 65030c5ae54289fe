/*
 * Populates an EditAddressActivity in the same way as the add-address injector. Nothing is fetched
 * when the injector is built through its constructor or create. Every injectMembers call asks each
 * provider once, routes the analytics executor and messages provider through
 * BaseActivity_MembersInjector so the base activity's fields are set by its own code, and writes
 * the user executor into the activity's field directly. That field must stay visible to this
 * class, and injectUserExecutor may be used alone when an executor is already available.
 */
package pl.cysator.answer.ui.screens.address.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Injects the two BaseActivity fields, then the activity's own user executor.
 */
public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public EditAddressActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  public static MembersInjector<EditAddressActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new EditAddressActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, userExecutorProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  public static void injectUserExecutor(EditAddressActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
