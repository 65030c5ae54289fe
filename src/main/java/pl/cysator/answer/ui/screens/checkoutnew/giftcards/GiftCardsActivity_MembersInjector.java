package pl.cysator.answer.ui.screens.checkoutnew.giftcards;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

/**
 * analyticsExecutor goes through the base activity's injector; only checkoutExecutor is assigned
 * here, so that field must stay non-private.
 */
public final class GiftCardsActivity_MembersInjector implements MembersInjector<GiftCardsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  public GiftCardsActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
  }

  public static MembersInjector<GiftCardsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider) {
    return new GiftCardsActivity_MembersInjector(analyticsExecutorProvider, checkoutExecutorProvider);
  }

  /**
   * Static so the field can be set without this injector's providers.
   */
  public static void injectCheckoutExecutor(GiftCardsActivity instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  @Override
  public void injectMembers(GiftCardsActivity instance) {
    // The base field is set first; if its provider throws, checkoutExecutor stays unset. Neither
    // value is null-checked.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
  }
}
