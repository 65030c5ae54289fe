/*
 * Realm-persisted record of one past search query. The three-argument constructor derives the
 * primary key from query and gender, so the same query for the same gender always maps to the same
 * key. lastUsageTime is stored alongside and is not interpreted here.
 */
package pl.cysator.answer.communication.persistence.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SearchInputModelDB extends RealmObject {

    /**
     * Primary key of the Realm table, so two stored rows may never share a queryId.
     */
    @PrimaryKey
    private String queryId;
    private String query;
    private String gender;
    private long lastUsageTime;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public SearchInputModelDB() {
    }

    public String getGender() {
        return gender;
    }

    public long getLastUsageTime() {
        return lastUsageTime;
    }

    public String getQuery() {
        return query;
    }

    public String getQueryId() {
        return queryId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastUsageTime(long lastUsageTime) {
        this.lastUsageTime = lastUsageTime;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public SearchInputModelDB(String query, String gender, long lastUsageTime) {
        // Built by string concatenation, for example query "shoes" with gender "women" gives
        // "shoes-women", and a null gender gives "shoes-null".
        this.queryId = query + "-" + gender;
        this.query = query;
        this.gender = gender;
        this.lastUsageTime = lastUsageTime;
    }
}
