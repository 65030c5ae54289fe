/*
 * Maps a static-article API response onto an ArticleModel, field by field.
 */
package pl.cysator.answer.ui.screens.staticarticles.model;

import javax.inject.Inject;

import pl.cysator.answer.common.api.model.responses.StaticArticleResponse;

public class ArticlesConverter {

    @Inject
    public ArticlesConverter() {
    }

    /**
     * Copies title, content and active flag as read; a null response throws NullPointerException.
     */
    public ArticleModel convertArticle(StaticArticleResponse articleResponse) {
        return new ArticleModel(
                articleResponse.getArticleTitle(),
                articleResponse.getContent(),
                articleResponse.isActive());
    }
}
