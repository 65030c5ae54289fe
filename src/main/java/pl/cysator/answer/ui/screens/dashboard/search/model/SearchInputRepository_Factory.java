/*
 * Dagger factory that builds SearchInputRepository from a provider of the API service. get asks
 * the provider for a service on every call. The static helpers build a repository either from a
 * provider or from a service already in hand.
 */
package pl.cysator.answer.ui.screens.dashboard.search.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.api.AnswearApiService;

public final class SearchInputRepository_Factory implements Factory<SearchInputRepository> {
  private final Provider<AnswearApiService> apiServiceProvider;

  public SearchInputRepository_Factory(Provider<AnswearApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchInputRepository get() {
    // Nothing is cached here: two calls give two repository instances. Any reuse of one instance
    // must come from outside this class.
    return provideInstance(apiServiceProvider);
  }

  public static SearchInputRepository provideInstance(Provider<AnswearApiService> apiServiceProvider) {
    return new SearchInputRepository(apiServiceProvider.get());
  }

  public static SearchInputRepository_Factory create(
      Provider<AnswearApiService> apiServiceProvider) {
    return new SearchInputRepository_Factory(apiServiceProvider);
  }

  /** Proxies {@link SearchInputRepository#SearchInputRepository(AnswearApiService)}. */
  public static SearchInputRepository newSearchInputRepository(AnswearApiService apiService) {
    return new SearchInputRepository(apiService);
  }
}
