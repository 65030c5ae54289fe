/*
 * Fills the injectable fields of a CheckoutAddressFragment from three providers stored at
 * construction. injectMembers first sets the analytics and messages fields handled by the
 * MvpFragment injector, then the fragment's checkout executor, messages provider and analytics
 * executor. The messages and analytics providers are each read twice, so one injection pass calls
 * get() five times in all. Whether the paired fields end up holding the same object depends on
 * what each provider returns on each call.
 */
package pl.cysator.answer.ui.screens.checkout.address;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class CheckoutAddressFragment_MembersInjector implements MembersInjector<CheckoutAddressFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public CheckoutAddressFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  /**
   * Builds the same object as the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<CheckoutAddressFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    return new CheckoutAddressFragment_MembersInjector(analyticsExecutorProvider, messagesProvider,
        checkoutExecutorProvider);
  }

  @Override
  public void injectMembers(CheckoutAddressFragment instance) {
    // MvpFragment's fields are set first, then the fields reached through the
    // CheckoutAddressFragment type.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    // New get() calls fill messagesProvider and analyticsExecutor as reached through this fragment
    // type, separate from the values the MvpFragment injector has already set.
    injectMessagesProvider(instance, messagesProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * Each static setter writes its field directly with no null check, so a single dependency can be
   * set on its own.
   */
  public static void injectCheckoutExecutor(CheckoutAddressFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectMessagesProvider(CheckoutAddressFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectAnalyticsExecutor(CheckoutAddressFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
