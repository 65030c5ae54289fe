/*
 * Realm-persisted product keyed by its default variant id, with name, brand, product id and a list
 * of ProductVariantObject. Color, image, regular price, size and sale flag are not stored here:
 * each of these getters scans the list for the variant whose id equals defaultVariantId and reads
 * that variant's value, so changing defaultVariantId changes all of them together.
 */
package pl.cysator.answer.common.database;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmClosetProduct extends RealmObject {

    @PrimaryKey
    private int defaultVariantId;

    private int productId;
    private String name;
    private String brand;
    private RealmList<ProductVariantObject> productVariantsList;

    public RealmClosetProduct() {
    }

    public String getBrand() {
        return brand;
    }

    public String getColor() {
        // Linear scan where the first match wins. With variants 10 and 11 and defaultVariantId 11
        // this gives variant 11's color; with defaultVariantId 12 nothing matches and "" is
        // returned.
        for (ProductVariantObject pvo : productVariantsList) {
            if (pvo.getVariantId() == defaultVariantId)
                return pvo.getColorName();
        }
        return "";
    }

    public int getDefaultVariantId() {
        return defaultVariantId;
    }

    public String getImageUrl() {
        for (ProductVariantObject pvo : productVariantsList) {
            if (pvo.getVariantId() == defaultVariantId)
                return pvo.getProductImageUrl();
        }
        return "";
    }

    public String getName() {
        return name;
    }

    public float getPriceRegular() {
        for (ProductVariantObject pvo : productVariantsList) {
            if (pvo.getVariantId() == defaultVariantId)
                return pvo.getPriceRegular();
        }
        // -1 is returned when no variant matches defaultVariantId, as a float cannot fall back to
        // "" like the string getters.
        return -1;
    }

    public int getProductId() {
        return productId;
    }

    public RealmList<ProductVariantObject> getProductVariantsList() {
        return productVariantsList;
    }

    public String getSize() {
        for (ProductVariantObject pvo : productVariantsList) {
            if (pvo.getVariantId() == defaultVariantId)
                return pvo.getSizeName();
        }
        return "";
    }

    public boolean isOnSale() {
        for (ProductVariantObject pvo : productVariantsList) {
            if (pvo.getVariantId() == defaultVariantId)
                return pvo.isOnSale();
        }
        // With no matching variant the product reads as not on sale.
        return false;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDefaultVariantId(int defaultVariantId) {
        this.defaultVariantId = defaultVariantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductVariantsList(RealmList<ProductVariantObject> productVariantsList) {
        this.productVariantsList = productVariantsList;
    }
}
