/*
 * Realm-persisted basket line keyed by defaultVariantId, holding a count and the time it was
 * inserted, all set through setters.
 */
package pl.cysator.answer.common.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RealmBasketProduct extends RealmObject {

    /**
     * Being the primary key, a variant id has at most one row; adding it again has to change
     * count, not add a second object.
     */
    @PrimaryKey
    private int defaultVariantId;

    private int count;

    private Date insertDate;

    public RealmBasketProduct() {
    }

    public int getCount() {
        return count;
    }

    public int getDefaultVariantId() {
        return defaultVariantId;
    }

    public Date getInsertDate() {
        return insertDate;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDefaultVariantId(int defaultVariantId) {
        this.defaultVariantId = defaultVariantId;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }
}
