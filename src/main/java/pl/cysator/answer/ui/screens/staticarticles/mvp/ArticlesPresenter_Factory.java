package pl.cysator.answer.ui.screens.staticarticles.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.staticarticles.model.ArticlesMessagesRepository;

/**
 * Each get builds a new presenter around whatever repository the provider yields at that moment.
 */
public final class ArticlesPresenter_Factory implements Factory<ArticlesPresenter> {
  private final Provider<ArticlesMessagesRepository> repositoryProvider;

  public ArticlesPresenter_Factory(Provider<ArticlesMessagesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ArticlesPresenter_Factory create(
      Provider<ArticlesMessagesRepository> repositoryProvider) {
    return new ArticlesPresenter_Factory(repositoryProvider);
  }

  public static ArticlesPresenter newArticlesPresenter(ArticlesMessagesRepository repository) {
    return new ArticlesPresenter(repository);
  }

  public static ArticlesPresenter provideInstance(
      Provider<ArticlesMessagesRepository> repositoryProvider) {
    return new ArticlesPresenter(repositoryProvider.get());
  }

  @Override
  public ArticlesPresenter get() {
    return provideInstance(repositoryProvider);
  }
}
