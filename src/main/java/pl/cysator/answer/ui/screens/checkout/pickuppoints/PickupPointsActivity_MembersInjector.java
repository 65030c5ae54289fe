/*
 * Fills a PickupPointsActivity's fields from three Providers. The analytics and messages values go
 * first to the inherited members via BaseActivity_MembersInjector. The location service and the
 * activity's own messages provider and analytics executor are then set by the static methods here.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.location.LocationService;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class PickupPointsActivity_MembersInjector implements MembersInjector<PickupPointsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutor;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<LocationService> locationService;

  public PickupPointsActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutor,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<LocationService> locationService) {
    this.analyticsExecutor = analyticsExecutor;
    this.messagesProvider = messagesProvider;
    this.locationService = locationService;
  }

  public static MembersInjector<PickupPointsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutor,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<LocationService> locationService) {
    return new PickupPointsActivity_MembersInjector(analyticsExecutor, messagesProvider, locationService);
  }

  @Override
  public void injectMembers(PickupPointsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutor.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectLocationService(instance, locationService.get());
    // Both messagesProvider and analyticsExecutor are read twice per injection: once for the
    // inherited field and once here for the activity's own field. The two reads yield one shared
    // object only if the binding returns the same instance each time.
    injectMessagesProvider(instance, messagesProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutor.get());
  }

  /**
   * The static field assignments let a caller inject a single member directly; they need the
   * activity fields to be visible from this package.
   */
  public static void injectLocationService(PickupPointsActivity instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  public static void injectMessagesProvider(PickupPointsActivity instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectAnalyticsExecutor(PickupPointsActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
