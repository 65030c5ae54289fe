package pl.cysator.answer.ui.screens.dashboard.search.model;

import io.realm.RealmResults;

import pl.cysator.answer.ui.screens.dashboard.board.leftDrawer.model.entities.MainCategoryType;

import rx.Observable;

/**
 * Search history scoped by main category. Each clear overload either removes all rows or only one
 * category's rows.
 */
public interface SearchInputPersistenceStorage {
    void clearAllSearchInputs();

    void clearAllSearchInputs(MainCategoryType type);

    Observable<RealmResults<SearchInputModelDB>> getAllInputSearches(MainCategoryType type);

    void saveSearchInput(String query, MainCategoryType type);
}
