/*
 * Supplies an ArticlesMvp.ArticlesPresenter by passing an ArticlesMessagesRepository from its
 * provider to AnswearModule.articlesPresenter. The repository is fetched and the module method is
 * called again on every get(), and this factory holds no presenter of its own. Whether separate
 * calls share a presenter depends only on what the module method and the repository provider
 * return.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.staticarticles.model.ArticlesMessagesRepository;
import pl.cysator.answer.ui.screens.staticarticles.mvp.ArticlesMvp;

public final class AnswearModule_ArticlesPresenterFactory implements Factory<ArticlesMvp.ArticlesPresenter> {
  private final AnswearModule module;

  private final Provider<ArticlesMessagesRepository> repositoryProvider;

  public AnswearModule_ArticlesPresenterFactory(AnswearModule module,
      Provider<ArticlesMessagesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static AnswearModule_ArticlesPresenterFactory create(AnswearModule module,
      Provider<ArticlesMessagesRepository> repositoryProvider) {
    return new AnswearModule_ArticlesPresenterFactory(module, repositoryProvider);
  }

  public static ArticlesMvp.ArticlesPresenter provideInstance(AnswearModule module,
      Provider<ArticlesMessagesRepository> repositoryProvider) {
    // The repository is resolved before the module call, so an exception from the repository
    // provider surfaces here and the module method is never reached.
    return proxyArticlesPresenter(module, repositoryProvider.get());
  }

  public static ArticlesMvp.ArticlesPresenter proxyArticlesPresenter(AnswearModule instance,
      ArticlesMessagesRepository repository) {
    return Preconditions.checkNotNull(instance.articlesPresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticlesMvp.ArticlesPresenter get() {
    return provideInstance(module, repositoryProvider);
  }
}
