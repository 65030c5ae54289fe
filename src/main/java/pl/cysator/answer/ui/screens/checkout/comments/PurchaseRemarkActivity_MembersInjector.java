/*
 * Wires the dependencies of a PurchaseRemarkActivity. The analytics executor and messages provider
 * go through BaseActivity_MembersInjector, and the checkout executor goes through the static
 * setter here. Providers given to the constructor are stored unchanged and are only queried when
 * injectMembers runs, once each per call.
 */
package pl.cysator.answer.ui.screens.checkout.comments;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class PurchaseRemarkActivity_MembersInjector implements MembersInjector<PurchaseRemarkActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public PurchaseRemarkActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  /**
   * Returns a new injector on every call and does not cache one.
   */
  public static MembersInjector<PurchaseRemarkActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    return new PurchaseRemarkActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, checkoutExecutorProvider);
  }

  @Override
  public void injectMembers(PurchaseRemarkActivity instance) {
    // Inherited fields are assigned before the subclass field. Each run of this method makes three
    // get() calls, one per provider.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
  }

  /**
   * Overwrites checkoutExecutor on the given instance. The field must not be private, or this
   * same-package write would not compile.
   */
  public static void injectCheckoutExecutor(PurchaseRemarkActivity instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }
}
