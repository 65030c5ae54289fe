/*
 * Realm-persisted snapshot of one product variant keyed by variantId: its color, size, image,
 * regular and sale prices, and sale and availability flags. Apart from variantId, fields are set
 * only through the full constructor, so an instance from the no-arg constructor keeps its
 * defaults. RealmClosetProduct holds a list of these and looks values up by variant id.
 */
package pl.cysator.answer.common.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProductVariantObject extends RealmObject {

    /**
     * As the primary key, variantId is unique within the Realm, so two variants with the same id
     * cannot both be stored.
     */
    @PrimaryKey
    private int variantId;
    /**
     * colorId and sizeId default to -1 rather than 0 when the no-arg constructor is used.
     */
    private int colorId = -1;
    private String colorName;
    private String colorUrl;
    private int sizeId = -1;
    private String sizeName;
    private String productImageUrl;
    private float priceRegular;
    private float priceSale;
    private boolean isOnSale;
    private boolean isAvailable;

    public ProductVariantObject() {
    }

    public ProductVariantObject(int variantId, int colorId, String colorName, String colorUrl, int sizeId, String sizeName, String productImageUrl, float priceRegular, float priceSale, boolean isOnSale, boolean isAvailable) {
        this.variantId = variantId;
        this.colorId = colorId;
        this.colorName = colorName;
        this.colorUrl = colorUrl;
        this.sizeId = sizeId;
        this.sizeName = sizeName;
        this.productImageUrl = productImageUrl;
        this.priceRegular = priceRegular;
        this.priceSale = priceSale;
        this.isOnSale = isOnSale;
        this.isAvailable = isAvailable;
    }

    public int getVariantId() {
        return variantId;
    }

    public int getColorId() {
        return colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public String getColorUrl() {
        return colorUrl;
    }

    public int getSizeId() {
        return sizeId;
    }

    public String getSizeName() {
        return sizeName;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public float getPriceRegular() {
        return priceRegular;
    }

    public float getPriceSale() {
        return priceSale;
    }

    public boolean isOnSale() {
        return isOnSale;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }
}
