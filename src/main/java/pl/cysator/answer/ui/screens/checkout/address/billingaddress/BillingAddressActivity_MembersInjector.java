/*
 * Supplies a BillingAddressActivity with four dependencies. The providers handed to the
 * constructor are kept, and injectMembers pulls one value from each and assigns it to the
 * instance. The analytics executor and messages provider are set through
 * BaseActivity_MembersInjector, and the checkout and user executors through the two static setters
 * below. Every injectMembers call repeats all four get() calls.
 */
package pl.cysator.answer.ui.screens.checkout.address.billingaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class BillingAddressActivity_MembersInjector implements MembersInjector<BillingAddressActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  /**
   * A null provider is not rejected here. It only fails, with a NullPointerException, when
   * injectMembers calls get() on it.
   */
  public BillingAddressActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  public static MembersInjector<BillingAddressActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new BillingAddressActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, checkoutExecutorProvider, userExecutorProvider);
  }

  @Override
  public void injectMembers(BillingAddressActivity instance) {
    // Fields are set in this order: the two inherited ones, then checkoutExecutor, then
    // userExecutor. If a provider throws, the sequence stops and the later fields stay unset.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  public static void injectCheckoutExecutor(BillingAddressActivity instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  /**
   * Assigns the field directly, so userExecutor must not be private. The setter can also be called
   * on its own to replace only this field.
   */
  public static void injectUserExecutor(BillingAddressActivity instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
