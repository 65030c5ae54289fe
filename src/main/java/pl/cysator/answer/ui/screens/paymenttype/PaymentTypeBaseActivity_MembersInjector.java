package pl.cysator.answer.ui.screens.paymenttype;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Fills the analytics executor declared on the base activity. The provider is queried on every
 * injectMembers call, so each injection gets whatever the provider supplies at that moment.
 */
public final class PaymentTypeBaseActivity_MembersInjector implements MembersInjector<PaymentTypeBaseActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public PaymentTypeBaseActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<PaymentTypeBaseActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new PaymentTypeBaseActivity_MembersInjector(analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(PaymentTypeBaseActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }
}
