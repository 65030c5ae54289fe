/*
 * Fetches search hints for a typed query from the API service. It unwraps the response envelope so
 * callers see only the SearchHintsResponse payload, using RxJava 1 Observables.
 */
package pl.cysator.answer.ui.screens.dashboard.search.model;

import javax.inject.Inject;

import pl.cysator.answer.common.api.AnswearApiService;
import pl.cysator.answer.common.api.model.responses.GeneralResponse;

import rx.Observable;

public class SearchInputRepository {

    private AnswearApiService apiService;

    @Inject
    public SearchInputRepository(AnswearApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * In RxJava 1 a null data field passes through as a null item, not an error, and request
     * errors reach the subscriber unchanged.
     */
    public Observable<SearchHintsResponse> requestSearchHints(String query) {
        return apiService.getQueryHints(query)
                .map(GeneralResponse::getData);
    }
}
