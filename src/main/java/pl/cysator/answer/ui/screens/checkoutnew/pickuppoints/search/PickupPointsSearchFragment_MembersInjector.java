/*
 * Injects the three dependencies PickupPointsSearchFragment uses: the checkout executor, the
 * market manager and the places autocomplete service. It holds a provider for each, and on
 * injectMembers it pulls one value per provider and hands it to the matching static setter. The
 * setters only assign fields, so there is no ordering rule between them.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.placesautocomplete.PlacesAutocompleteService;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class PickupPointsSearchFragment_MembersInjector implements
    MembersInjector<PickupPointsSearchFragment> {
  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<PlacesAutocompleteService> placesAutocompleteServiceProvider;

  /**
   * The parameter order here and in create() is checkout executor, market manager, then places
   * autocomplete service. The three provider types differ, so swapping two of them fails to
   * compile rather than misassigning a field.
   */
  public PickupPointsSearchFragment_MembersInjector(
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<PlacesAutocompleteService> placesAutocompleteServiceProvider) {
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.placesAutocompleteServiceProvider = placesAutocompleteServiceProvider;
  }

  public static MembersInjector<PickupPointsSearchFragment> create(
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<PlacesAutocompleteService> placesAutocompleteServiceProvider) {
    return new PickupPointsSearchFragment_MembersInjector(checkoutExecutorProvider,
        marketManagerProvider, placesAutocompleteServiceProvider);
  }

  /**
   * Each call fetches values from the providers again, so injecting the same fragment twice
   * replaces all three fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(PickupPointsSearchFragment instance) {
    injectCheckoutExecutor(instance, checkoutExecutorProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
    injectPlacesAutocompleteService(instance, placesAutocompleteServiceProvider.get());
  }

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
