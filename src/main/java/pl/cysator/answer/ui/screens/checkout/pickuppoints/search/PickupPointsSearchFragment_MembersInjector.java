/*
 * Fills a PickupPointsSearchFragment's fields from five Providers. injectMembers hands the
 * analytics and messages values to MvpFragment_MembersInjector for the inherited members. It then
 * sets the fragment's checkout executor, market manager and places autocomplete service through
 * the static methods below. Nothing is fetched when the injector is built; each Provider's get()
 * is called during injectMembers, in the order the fields are listed.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.placesautocomplete.PlacesAutocompleteService;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class PickupPointsSearchFragment_MembersInjector implements MembersInjector<PickupPointsSearchFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutor;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<CheckoutExecutor> checkoutExecutor;

  /**
   * Providers are stored rather than values, so one injector can serve many fragment instances,
   * each getting its own get() results.
   */
  private final Provider<MarketManager> marketManager;

  private final Provider<PlacesAutocompleteService> placesAutocompleteService;

  public PickupPointsSearchFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutor,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutor,
      Provider<MarketManager> marketManager,
      Provider<PlacesAutocompleteService> placesAutocompleteService) {
    this.analyticsExecutor = analyticsExecutor;
    this.messagesProvider = messagesProvider;
    this.checkoutExecutor = checkoutExecutor;
    this.marketManager = marketManager;
    this.placesAutocompleteService = placesAutocompleteService;
  }

  public static MembersInjector<PickupPointsSearchFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutor,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutor,
      Provider<MarketManager> marketManager,
      Provider<PlacesAutocompleteService> placesAutocompleteService) {
    // Arguments must follow the constructor's parameter order. All five are Providers of distinct
    // types, so a swap fails to compile rather than mixing values.
    return new PickupPointsSearchFragment_MembersInjector(analyticsExecutor, messagesProvider, checkoutExecutor, marketManager, placesAutocompleteService);
  }

  @Override
  public void injectMembers(PickupPointsSearchFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutor.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutor.get());
    injectMarketManager(instance, marketManager.get());
    injectPlacesAutocompleteService(instance, placesAutocompleteService.get());
  }

  /**
   * Each static setter writes one field directly, so a caller can inject a single member without
   * Providers; the fields must remain visible from this package.
   */
  public static void injectCheckoutExecutor(PickupPointsSearchFragment instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectMarketManager(PickupPointsSearchFragment instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  public static void injectPlacesAutocompleteService(PickupPointsSearchFragment instance,
      PlacesAutocompleteService placesAutocompleteService) {
    instance.placesAutocompleteService = placesAutocompleteService;
  }
}
