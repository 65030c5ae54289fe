/*
 * Contract for saving, reading and clearing past search queries grouped by main category, with
 * reads returned as an RxJava Single of persisted rows.
 */
package pl.cysator.answer.communication.persistence.search;

import java.util.List;

import io.reactivex.Single;
import pl.cysator.answer.communication.persistence.model.SearchInputModelDB;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

public interface SearchInputPersistenceStorage {
    void clearAllSearchInputs();

    void clearAllSearchInputs(MainCategoryType type);

    Single<List<SearchInputModelDB>> getAllInputSearches(MainCategoryType type, int limit);

    void saveSearchInput(String query, MainCategoryType type);
}
