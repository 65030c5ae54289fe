package pl.cysator.answer.ui.screens.deliverytype;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * Fills only the analytics executor field declared on the base activity. The provider's get() runs
 * once on each injectMembers call, so whether the value is shared is up to the provider.
 */
public final class DeliveryTypeBaseActivity_MembersInjector implements MembersInjector<DeliveryTypeBaseActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public DeliveryTypeBaseActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  public static MembersInjector<DeliveryTypeBaseActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new DeliveryTypeBaseActivity_MembersInjector(analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(DeliveryTypeBaseActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }
}
