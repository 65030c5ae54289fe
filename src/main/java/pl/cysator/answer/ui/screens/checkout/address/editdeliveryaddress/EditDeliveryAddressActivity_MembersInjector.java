/*
 * Gives an EditDeliveryAddressActivity its analytics executor, messages provider and checkout
 * executor. The providers are captured once at construction. Every injectMembers call resolves
 * them again and writes the results, setting the inherited fields through
 * BaseActivity_MembersInjector first and the checkout executor last.
 */
package pl.cysator.answer.ui.screens.checkout.address.editdeliveryaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class EditDeliveryAddressActivity_MembersInjector implements MembersInjector<EditDeliveryAddressActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public EditDeliveryAddressActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    // Providers are stored as given, with no null check. A missing provider shows up later as a
    // NullPointerException inside injectMembers.
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  public static MembersInjector<EditDeliveryAddressActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    return new EditDeliveryAddressActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, checkoutExecutorProvider);
  }

  @Override
  public void injectMembers(EditDeliveryAddressActivity instance) {
    // Calling injectMembers twice on the same activity overwrites all three fields with whatever
    // the providers return the second time.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
  }

  /**
   * Writes instance.checkoutExecutor and leaves the other fields alone, so it can set just this
   * one dependency.
   */
  public static void injectCheckoutExecutor(EditDeliveryAddressActivity instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }
}
