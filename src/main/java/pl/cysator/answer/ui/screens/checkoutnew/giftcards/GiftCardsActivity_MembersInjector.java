/*
 * Injects the three dependencies a GiftCardsActivity needs after the activity object has been
 * created. The providers are stored when the injector is built, and injectMembers then asks each
 * for one value and assigns it. The inherited analytics and messages fields are set through the
 * base activity's static injectors, and the checkout executor through this class's own setter.
 */
package pl.cysator.answer.ui.screens.checkoutnew.giftcards;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

/**
 * analyticsExecutor and messagesProvider go through the base activity's injector; only
 * checkoutExecutor is assigned here, so that field must stay non-private.
 */
public final class GiftCardsActivity_MembersInjector implements MembersInjector<GiftCardsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public GiftCardsActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  /**
   * Same as the constructor; returning MembersInjector lets the caller hold the injector without
   * this concrete type.
   */
  public static MembersInjector<GiftCardsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    return new GiftCardsActivity_MembersInjector(analyticsExecutorProvider, messagesProvider,
        checkoutExecutorProvider);
  }

  /**
   * Public and static, so a single field can be set without a full injectMembers pass; repeated
   * calls overwrite the field.
   */
  public static void injectCheckoutExecutor(GiftCardsActivity instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  @Override
  public void injectMembers(GiftCardsActivity instance) {
    // The base fields are set first; if one of their providers throws, checkoutExecutor stays
    // unset. No value is null-checked.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
  }
}
