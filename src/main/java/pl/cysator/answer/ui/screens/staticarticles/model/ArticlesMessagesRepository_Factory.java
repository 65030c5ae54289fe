/*
 * Dagger factory for ArticlesMessagesRepository, built from an API-service provider and a
 * converter provider. create and the constructor only store the providers. get and provideInstance
 * resolve both providers and call the constructor, while newArticlesMessagesRepository takes
 * dependencies that are already resolved.
 */
package pl.cysator.answer.ui.screens.staticarticles.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.api.AnswearApiService;

public final class ArticlesMessagesRepository_Factory implements Factory<ArticlesMessagesRepository> {
  private final Provider<AnswearApiService> apiServiceProvider;

  private final Provider<ArticlesConverter> converterProvider;

  public ArticlesMessagesRepository_Factory(Provider<AnswearApiService> apiServiceProvider,
      Provider<ArticlesConverter> converterProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.converterProvider = converterProvider;
  }

  public static ArticlesMessagesRepository_Factory create(
      Provider<AnswearApiService> apiServiceProvider,
      Provider<ArticlesConverter> converterProvider) {
    return new ArticlesMessagesRepository_Factory(apiServiceProvider, converterProvider);
  }

  public static ArticlesMessagesRepository newArticlesMessagesRepository(AnswearApiService apiService,
      ArticlesConverter converter) {
    return new ArticlesMessagesRepository(apiService, converter);
  }

  /**
   * Each call queries both providers and constructs a new repository; nothing in this method
   * reuses an earlier instance.
   */
  public static ArticlesMessagesRepository provideInstance(
      Provider<AnswearApiService> apiServiceProvider, Provider<ArticlesConverter> converterProvider) {
    return new ArticlesMessagesRepository(apiServiceProvider.get(), converterProvider.get());
  }

  @Override
  public ArticlesMessagesRepository get() {
    return provideInstance(apiServiceProvider, converterProvider);
  }
}
