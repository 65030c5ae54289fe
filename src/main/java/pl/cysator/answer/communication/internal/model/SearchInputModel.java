/*
 * Holds one search query tagged with where it came from, either stored history or a hint lookup.
 * fromDBModel converts persisted rows one by one through the single-row constructor, which always
 * tags the result HISTORIC_SEARCH. Any other type has to come through the two-argument
 * constructor.
 */
package pl.cysator.answer.communication.internal.model;

import java.util.ArrayList;
import java.util.List;

import pl.cysator.answer.communication.persistence.model.SearchInputModelDB;

public class SearchInputModel {

    private String query;
    private TYPE type;

    public SearchInputModel() {
    }

    /**
     * Builds a new list in the same order as the input. An empty input gives an empty list, and a
     * null input throws NullPointerException when the loop starts.
     */
    public static List<SearchInputModel> fromDBModel(List<SearchInputModelDB> inputModels) {
        List<SearchInputModel> searchInputModels = new ArrayList<>();
        for (SearchInputModelDB inputModel : inputModels) {
            searchInputModels.add(new SearchInputModel(inputModel));
        }
        return searchInputModels;
    }

    public String getQuery() {
        return query;
    }

    public TYPE getType() {
        return type;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Only the query text is carried over; the row's gender, id and last-usage time are dropped.
     */
    public SearchInputModel(SearchInputModelDB dbModel) {
        this(dbModel.getQuery(), TYPE.HISTORIC_SEARCH);

    }

    public SearchInputModel(String query, TYPE type) {
        this.query = query;
        this.type = type;
    }

    public enum TYPE {
        HISTORIC_SEARCH,
        HINT_SEARCH
    }
}
