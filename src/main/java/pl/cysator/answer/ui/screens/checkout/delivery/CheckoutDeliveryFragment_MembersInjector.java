/*
 * Supplies a CheckoutDeliveryFragment with dependencies from three providers. injectMembers first
 * sets the inherited analytics executor and messages provider through MvpFragment_MembersInjector.
 * It then sets the fragment's own checkoutExecutor and analyticsExecutor fields through the static
 * setters here. As a result, the analytics provider is queried twice per injection.
 */
package pl.cysator.answer.ui.screens.checkout.delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class CheckoutDeliveryFragment_MembersInjector implements MembersInjector<CheckoutDeliveryFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public CheckoutDeliveryFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  public static MembersInjector<CheckoutDeliveryFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    return new CheckoutDeliveryFragment_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, checkoutExecutorProvider);
  }

  @Override
  public void injectMembers(CheckoutDeliveryFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    // This second get() is a separate call on the same provider. The fragment's analyticsExecutor
    // is the same object as the value passed to MvpFragment_MembersInjector only if that provider
    // returns the same instance each time, as a scoped binding does.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  public static void injectCheckoutExecutor(CheckoutDeliveryFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  /**
   * Assigns instance.analyticsExecutor directly, so the field must stay non-private for this
   * package-level write.
   */
  public static void injectAnalyticsExecutor(CheckoutDeliveryFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
