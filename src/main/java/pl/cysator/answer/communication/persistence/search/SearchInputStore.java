/*
 * Keeps a Realm-backed search history for each main category. Saves upsert a row keyed by query
 * and category, stamped with the current time. Reads return one category's newest rows, and clears
 * remove either everything or one category.
 */
package pl.cysator.answer.communication.persistence.search;

import java.util.List;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.Sort;

import javax.inject.Singleton;

import pl.cysator.answer.communication.persistence.model.SearchInputModelDB;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

/**
 * Every method opens the default Realm instance itself, so the store holds no state of its own.
 */
@Singleton
public class SearchInputStore implements SearchInputPersistenceStorage {
    @Override
    public void clearAllSearchInputs() {
        Realm.getDefaultInstance().executeTransaction(
                r -> r.where(SearchInputModelDB.class).findAll().deleteAllFromRealm());
    }

    @Override
    public Single<List<SearchInputModelDB>> getAllInputSearches(MainCategoryType category, int limit) {
        Realm realm = Realm.getDefaultInstance();
        // The query runs right away at call time, not on subscribe, because Single.just takes a
        // finished value. It keeps rows for this category, sorts them newest first and caps them
        // at limit, then copies them out of Realm.
        return Single.just(realm.copyFromRealm(realm.where(SearchInputModelDB.class).sort("lastUsageTime", Sort.DESCENDING).equalTo("gender", category.toString()).limit(limit).findAll()));
    }

    @Override
    public void saveSearchInput(String queryText, MainCategoryType currentMainCategoryType) {

        // A search made without a category is silently not recorded.
        if (currentMainCategoryType == null)
            return;

        // The category's toString is stored in the gender field, and that is the string that reads
        // and category clears match on.
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(new SearchInputModelDB(queryText, currentMainCategoryType.toString(), System.currentTimeMillis())));
    }

    @Override
    public void clearAllSearchInputs(MainCategoryType currentMainCategory) {
        // Deletes only rows whose gender holds this category's string, so other categories keep
        // their history.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(SearchInputModelDB.class).equalTo("gender", currentMainCategory.toString()).findAll().deleteAllFromRealm());
    }
}
