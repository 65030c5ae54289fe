/*
 * Fills the injectable fields of a CheckoutActivity from four providers stored at construction.
 * injectMembers first sets the two fields handled by the base activity's injector, then the
 * activity's resource provider, checkout executor and analytics executor. The analytics provider
 * is read twice, once for the base class's field and once for the field as reached through the
 * CheckoutActivity type. Each call takes new values from the providers, so injecting the same
 * activity again replaces every field.
 */
package pl.cysator.answer.ui.screens.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public CheckoutActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.resourceProvider = resourceProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  /**
   * Builds the same object as the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<CheckoutActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    return new CheckoutActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, resourceProvider,
        checkoutExecutorProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // Base-class fields are set before the activity's own ones.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    // A separate get() call fills analyticsExecutor as reached through CheckoutActivity, after the
    // base injector has already set its own analytics field.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * Each static setter assigns its field directly with no null check, so one dependency can be set
   * without running injectMembers.
   */
  public static void injectResourceProvider(CheckoutActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectCheckoutExecutor(CheckoutActivity instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectAnalyticsExecutor(CheckoutActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
