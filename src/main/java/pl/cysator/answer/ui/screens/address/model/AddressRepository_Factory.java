/*
 * Dagger factory for AddressRepository. get() reads both providers and constructs a repository
 * from their values. The static helpers build the factory itself, or a repository directly from
 * plain arguments.
 */
package pl.cysator.answer.ui.screens.address.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.api.AnswearApiService;
import pl.cysator.answer.common.helpers.ResourceProvider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<AnswearApiService> apiServiceProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public AddressRepository_Factory(Provider<AnswearApiService> apiServiceProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.resourceProviderProvider = resourceProvider;
  }

  @Override
  public AddressRepository get() {
    return provideInstance(apiServiceProvider, resourceProviderProvider);
  }

  public static AddressRepository_Factory create(Provider<AnswearApiService> apiServiceProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AddressRepository_Factory(apiServiceProvider, resourceProvider);
  }

  public static AddressRepository newAddressRepository(AnswearApiService apiService,
      ResourceProvider resourceProvider) {
    return new AddressRepository(apiService, resourceProvider);
  }

  /**
   * Calls get() on both providers every time, so each call constructs a distinct repository.
   */
  public static AddressRepository provideInstance(Provider<AnswearApiService> apiServiceProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AddressRepository(apiServiceProvider.get(), resourceProvider.get());
  }
}
