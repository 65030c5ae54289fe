/*
 * Fills the dependency fields of an already constructed CheckoutActivity from four Dagger
 * providers. The constructor or create stores the providers. Each injectMembers call then asks
 * every provider for a value and writes it into the activity. The inherited analytics and messages
 * fields go through the base activity's static injectors, and the resource provider and checkout
 * executor go through this class's own static setters, which can also be called alone to set a
 * single field.
 */
package pl.cysator.answer.ui.screens.checkoutnew;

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

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public CheckoutActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  /**
   * create only wraps the constructor and keeps the providers; nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<CheckoutActivity> create(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    return new CheckoutActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, resourceProviderProvider, checkoutExecutorProvider);
  }

  /**
   * Assigns the field directly, so checkoutExecutor in CheckoutActivity must be non-private and
   * visible from this package; a null argument is stored as is.
   */
  public static void injectCheckoutExecutor(CheckoutActivity instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectResourceProvider(CheckoutActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // The analytics and messages fields are set through the base activity's injector, so they are
    // filled before this screen's own fields. If a get() throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    // The resource provider is set before the checkout executor, and each provider's get() is
    // called exactly once per injectMembers call.
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
  }
}
