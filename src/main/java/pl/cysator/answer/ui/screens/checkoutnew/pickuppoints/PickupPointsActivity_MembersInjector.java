/*
 * Fills the injectable fields of PickupPointsActivity with Dagger. The constructor or create()
 * stores one Provider per dependency, and each injectMembers call asks every provider for a value
 * and writes it into the activity. Two of the three values go into fields declared on the base
 * activity and are handled by BaseActivity_MembersInjector, while the location service is written
 * by this class's own static setter.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.location.LocationService;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class PickupPointsActivity_MembersInjector implements MembersInjector<PickupPointsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<LocationService> locationServiceProvider;

  /**
   * The providers are only stored here; nothing is fetched from them until injectMembers runs.
   */
  public PickupPointsActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<LocationService> locationServiceProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  /**
   * Static factory equal to calling the constructor, returning the injector under its
   * MembersInjector interface.
   */
  public static MembersInjector<PickupPointsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<LocationService> locationServiceProvider) {
    return new PickupPointsActivity_MembersInjector(analyticsExecutorProvider,
        messagesProvider, locationServiceProvider);
  }

  @Override
  public void injectMembers(PickupPointsActivity instance) {
    // The analytics and messages fields belong to the base activity, so they are set through the
    // base injector before the screen's own location service field.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
  }

  /**
   * Assigns the field directly from outside the activity, so locationService in
   * PickupPointsActivity cannot be private.
   */
  public static void injectLocationService(PickupPointsActivity instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }
}
