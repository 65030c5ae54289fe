/*
 * Sets the three dependency fields of a ChooseDeliveryAddressActivity. The constructor or create
 * stores the providers. injectMembers then reads one value from each, hands the analytics executor
 * and messages provider to BaseActivity_MembersInjector, and writes checkoutExecutor itself.
 */
package pl.cysator.answer.ui.screens.checkout.address.choosedeliveryaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

/**
 * Its only state is the three final providers, so one injector can fill any number of activity
 * instances.
 */
public final class ChooseDeliveryAddressActivity_MembersInjector implements MembersInjector<ChooseDeliveryAddressActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public ChooseDeliveryAddressActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  public static MembersInjector<ChooseDeliveryAddressActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    return new ChooseDeliveryAddressActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, checkoutExecutorProvider);
  }

  @Override
  public void injectMembers(ChooseDeliveryAddressActivity instance) {
    // get() is called once per injection, so whether two activities share an executor depends on
    // how each provider is scoped, not on this class.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
  }

  /**
   * This is a direct field write, so checkoutExecutor must stay non-private and reachable from
   * this package for the class to compile.
   */
  public static void injectCheckoutExecutor(ChooseDeliveryAddressActivity instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }
}
