/*
 * Fetches a static article by key from the API service and turns the response into an
 * ArticleModel. The converter does the field mapping; this class only chains the steps.
 */
package pl.cysator.answer.ui.screens.staticarticles.model;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.cysator.answer.common.api.AnswearApiService;
import pl.cysator.answer.common.api.model.responses.GeneralResponse;
import pl.cysator.answer.common.api.model.responses.StaticArticleResponse;

import rx.Observable;

@Singleton
public class ArticlesMessagesRepository {
    private AnswearApiService apiService;
    private ArticlesConverter converter;

    @Inject
    public ArticlesMessagesRepository(AnswearApiService apiService, ArticlesConverter converter) {
        this.apiService = apiService;
        this.converter = converter;
    }

    private ArticleModel toArticleModel(StaticArticleResponse response) {
        return converter.convertArticle(response);
    }

    /**
     * Unwraps the response envelope with getData, then converts the result. API errors reach the
     * subscriber unchanged, and a null payload fails inside the converter and arrives as an error.
     */
    public Observable<ArticleModel> getArticle(String articleKey) {
        return apiService.getArticle(articleKey)
                         .map(GeneralResponse::getData)
                         .map(this::toArticleModel);
    }

}
