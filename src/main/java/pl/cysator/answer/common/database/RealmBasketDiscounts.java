/*
 * Realm-persisted record holding one gift card code and one discount code under an integer primary
 * key, each readable and settable.
 */
package pl.cysator.answer.common.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmBasketDiscounts extends RealmObject {

    /**
     * Objects sharing this id cannot coexist in the Realm; writing one with an existing id through
     * copyToRealmOrUpdate replaces the stored codes.
     */
    @PrimaryKey
    private int id;

    private String giftcardCode;

    private String discountCode;

    public RealmBasketDiscounts() {
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public String getGiftcardCode() {
        return giftcardCode;
    }

    public int getId() {
        return id;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setGiftcardCode(String giftcardCode) {
        this.giftcardCode = giftcardCode;
    }

    public void setId(int id) {
        this.id = id;
    }
}
