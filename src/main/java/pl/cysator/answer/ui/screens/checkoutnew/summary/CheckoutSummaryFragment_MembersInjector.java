/*
 * Injects CheckoutSummaryFragment's four collaborators: the checkout executor, analytics executor,
 * messages provider and resource provider. Each has its own stored Provider. injectMembers calls
 * get() on all four in constructor order and passes each result to a static setter that assigns
 * the matching field of the fragment. Unlike the activity injector, nothing here goes through a
 * base-class injector, so this class writes all four fields itself.
 */
package pl.cysator.answer.ui.screens.checkoutnew.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class CheckoutSummaryFragment_MembersInjector implements
    MembersInjector<CheckoutSummaryFragment> {
  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * The providers are stored without being called, so building the injector does not obtain any
   * dependency.
   */
  public CheckoutSummaryFragment_MembersInjector(
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static MembersInjector<CheckoutSummaryFragment> create(
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new CheckoutSummaryFragment_MembersInjector(checkoutExecutorProvider,
        analyticsExecutorProvider, messagesProviderProvider, resourceProviderProvider);
  }

  /**
   * If any provider's get() throws, the fields after it stay unset, because the assignments run
   * one after another with no handling.
   */
  @Override
  public void injectMembers(CheckoutSummaryFragment instance) {
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectMessagesProvider(instance, messagesProviderProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  /**
   * The four setters are public and static, so one field can be set on its own without building
   * the injector.
   */
  public static void injectCheckoutExecutor(CheckoutSummaryFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectAnalyticsExecutor(CheckoutSummaryFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectMessagesProvider(CheckoutSummaryFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectResourceProvider(CheckoutSummaryFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
