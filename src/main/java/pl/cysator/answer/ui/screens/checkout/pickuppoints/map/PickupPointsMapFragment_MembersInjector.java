/*
 * Fills a PickupPointsMapFragment's fields from three Providers. The analytics and messages values
 * are handed to MvpFragment_MembersInjector for the inherited members, and only the checkout
 * executor is set directly on the fragment.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class PickupPointsMapFragment_MembersInjector implements MembersInjector<PickupPointsMapFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutor;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<CheckoutExecutor> checkoutExecutor;

  public PickupPointsMapFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutor,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutor) {
    this.analyticsExecutor = analyticsExecutor;
    this.messagesProvider = messagesProvider;
    this.checkoutExecutor = checkoutExecutor;
  }

  public static MembersInjector<PickupPointsMapFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutor,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutor) {
    return new PickupPointsMapFragment_MembersInjector(analyticsExecutor, messagesProvider, checkoutExecutor);
  }

  @Override
  public void injectMembers(PickupPointsMapFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutor.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutor.get());
  }

  /**
   * Plain field write, used by injectMembers and callable directly with a ready executor; the
   * field must stay visible from this package.
   */
  public static void injectCheckoutExecutor(PickupPointsMapFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }
}
