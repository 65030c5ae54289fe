/*
 * Dagger factory for ArticlesConverter; the converter has no dependencies, so the factory needs no
 * providers.
 */
package pl.cysator.answer.ui.screens.staticarticles.model;

import dagger.internal.Factory;

public final class ArticlesConverter_Factory implements Factory<ArticlesConverter> {
  /**
   * One factory is shared, but get still builds a fresh converter on each call.
   */
  private static final ArticlesConverter_Factory INSTANCE = new ArticlesConverter_Factory();

  public static ArticlesConverter_Factory create() {
    return INSTANCE;
  }

  public static ArticlesConverter newArticlesConverter() {
    return new ArticlesConverter();
  }

  public static ArticlesConverter provideInstance() {
    return new ArticlesConverter();
  }

  @Override
  public ArticlesConverter get() {
    return provideInstance();
  }
}
