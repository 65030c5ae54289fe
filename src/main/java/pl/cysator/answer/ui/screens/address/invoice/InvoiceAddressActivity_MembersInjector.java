/*
 * Fills an InvoiceAddressActivity's injected fields from three Dagger providers, which the
 * constructor or create stores. Each injectMembers call asks every provider for a value and
 * assigns it. The analytics and messages fields are set first through BaseActivity's static
 * setters, then userExecutor through this class's own setter. The static injectUserExecutor can
 * also be called on its own to set that one field with a value obtained elsewhere.
 */
package pl.cysator.answer.ui.screens.address.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class InvoiceAddressActivity_MembersInjector implements MembersInjector<InvoiceAddressActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  /**
   * Providers are only stored here, so no dependency is fetched until injectMembers runs.
   */
  public InvoiceAddressActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  public static MembersInjector<InvoiceAddressActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new InvoiceAddressActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, userExecutorProvider);
  }

  @Override
  public void injectMembers(InvoiceAddressActivity instance) {
    // Base-class fields are filled before the activity's own field, the same superclass-first
    // order the other injectors in this package tree follow.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  public static void injectUserExecutor(InvoiceAddressActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
