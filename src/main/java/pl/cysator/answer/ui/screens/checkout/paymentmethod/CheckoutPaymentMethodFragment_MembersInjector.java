/*
 * Fills the injectable fields of a CheckoutPaymentMethodFragment from three Providers. The
 * analytics and messages values go to the inherited members through MvpFragment_MembersInjector.
 * The fragment's own checkout executor and analytics executor are then set by the static methods
 * below.
 */
package pl.cysator.answer.ui.screens.checkout.paymentmethod;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class CheckoutPaymentMethodFragment_MembersInjector implements MembersInjector<CheckoutPaymentMethodFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutor;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<CheckoutExecutor> checkoutExecutor;

  public CheckoutPaymentMethodFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutor,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutor) {
    this.analyticsExecutor = analyticsExecutor;
    this.messagesProvider = messagesProvider;
    this.checkoutExecutor = checkoutExecutor;
  }

  public static MembersInjector<CheckoutPaymentMethodFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutor,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutor) {
    return new CheckoutPaymentMethodFragment_MembersInjector(analyticsExecutor, messagesProvider, checkoutExecutor);
  }

  @Override
  public void injectMembers(CheckoutPaymentMethodFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutor.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutor.get());
    // analyticsExecutor.get() runs a second time here, for the fragment's own field, so both it
    // and the inherited field hold a value from that Provider. Whether they are one object depends
    // on how the binding is scoped.
    injectAnalyticsExecutor(instance, analyticsExecutor.get());
  }

  public static void injectCheckoutExecutor(CheckoutPaymentMethodFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  /**
   * Assigns the field directly, so it must remain reachable from this package; a caller can use it
   * to set a value without any Provider.
   */
  public static void injectAnalyticsExecutor(CheckoutPaymentMethodFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
