/*
 * Value object for one variant of a product: size and color attributes, price, image URL, a
 * current count against a fixed maxCount, and an availability flag. equals and hashCode compare
 * count, maxCount, variantId, both attributes, price and imageUrl, but not availability. So
 * changing count through setCount changes both equality and hash.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.model;

import pl.cysator.answer.ui.screens.dashboard.products.model.entities.Attribute;
import pl.cysator.answer.ui.screens.dashboard.products.model.entities.ColorAttribute;
import pl.cysator.answer.ui.screens.dashboard.products.model.entities.Price;
import pl.cysator.answer.ui.screens.dashboard.products.model.entities.SizeAttribute;

public class SimpleVariantModel {

    public static final String TAG = "SimpleVariantModel";

    /**
     * The only final field, set once by the constructor; the closet store passes 1 or 0 here
     * depending on availability.
     */
    private final int maxCount;
    private SizeAttribute sizeAttribute;
    private ColorAttribute colorAttribute;
    /**
     * The only field with a setter; ProductVariantModel.fromVariantList writes it.
     */
    private int count;
    private int variantId;
    private Price price;
    private String imageUrl;
    /**
     * Left false by the seven-argument constructor; only the eight-argument one sets it.
     */
    private boolean available;


    public SimpleVariantModel(SizeAttribute sizeAttribute, ColorAttribute colorAttribute, int count, int maxCount, int variantId, Price price, String imageUrl) {
        this.sizeAttribute = sizeAttribute;
        this.colorAttribute = colorAttribute;
        this.count = count;
        this.maxCount = maxCount;
        this.variantId = variantId;
        this.price = price;
        this.imageUrl = imageUrl;
    }

    /**
     * Delegates to the seven-argument constructor, then sets availability.
     */
    public SimpleVariantModel(SizeAttribute sizeAttribute, ColorAttribute colorAttribute, int count, int maxCount, int variantId, Price price, String imageUrl, boolean available) {
        this(sizeAttribute, colorAttribute, count, maxCount, variantId, price, imageUrl);
        this.available = available;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleVariantModel)) return false;

        SimpleVariantModel that = (SimpleVariantModel) o;

        if (maxCount != that.maxCount) return false;
        if (count != that.count) return false;
        if (variantId != that.variantId) return false;
        Attribute size = sizeAttribute;
        if (size != null ? !size.equals(that.sizeAttribute) : that.sizeAttribute != null)
            return false;
        if (colorAttribute != null ? !colorAttribute.equals(that.colorAttribute) : that.colorAttribute != null)
            return false;
        if (price != null ? !price.equals(that.price) : that.price != null) return false;
        return imageUrl != null ? imageUrl.equals(that.imageUrl) : that.imageUrl == null;

    }

    public ColorAttribute getColorAttribute() {
        return colorAttribute;
    }

    public int getCount() {
        return count;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public Price getPrice() {
        return price;
    }

    public SizeAttribute getSizeAttribute() {
        return sizeAttribute;
    }

    public int getVariantId() {
        return variantId;
    }

    /**
     * Combines the same fields as equals with the multiply-by-31 scheme, and null references add
     * 0. Because count is included, a variant stored as a key in a hash collection must not have
     * its count changed while it is there.
     */
    @Override
    public int hashCode() {
        int result = maxCount;
        result = 31 * result + count;
        result = 31 * result + (sizeAttribute != null ? sizeAttribute.hashCode() : 0);
        result = 31 * result + (colorAttribute != null ? colorAttribute.hashCode() : 0);
        result = 31 * result + variantId;
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Leaves out price, image URL and availability.
     */
    @Override
    public String toString() {
        return "SimpleVariantModel{" +
                "maxCount=" + maxCount +
                ", count=" + count +
                ", sizeAttribute=" + sizeAttribute +
                ", colorAttribute=" + colorAttribute +
                ", variantId=" + variantId +
                '}';
    }

}
