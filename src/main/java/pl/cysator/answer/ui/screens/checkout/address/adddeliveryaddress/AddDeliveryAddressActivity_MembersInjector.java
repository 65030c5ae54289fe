/*
 * Fills the dependency fields of an AddDeliveryAddressActivity after the activity exists. The
 * three providers are stored at construction, and each injectMembers call asks every provider for
 * one value and writes it into the instance. The analytics executor and messages provider go
 * through BaseActivity_MembersInjector, and the checkout executor goes through the static setter
 * here.
 */
package pl.cysator.answer.ui.screens.checkout.address.adddeliveryaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

/**
 * Holds providers, not values, so nothing is resolved until injectMembers runs, and each injection
 * makes fresh get() calls.
 */
public final class AddDeliveryAddressActivity_MembersInjector implements MembersInjector<AddDeliveryAddressActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public AddDeliveryAddressActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  /**
   * Static factory that does the same as the constructor and keeps no reference of its own.
   */
  public static MembersInjector<AddDeliveryAddressActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    return new AddDeliveryAddressActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, checkoutExecutorProvider);
  }

  @Override
  public void injectMembers(AddDeliveryAddressActivity instance) {
    // Inherited fields are set before the activity's own field, following the class hierarchy from
    // base to subclass.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
  }

  /**
   * Writes the field directly, so checkoutExecutor must stay visible from this package. Making it
   * private would stop this from compiling.
   */
  public static void injectCheckoutExecutor(AddDeliveryAddressActivity instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }
}
