/*
 * The variation of a product in a cart line: its identity, stock, sale flag and SKU, plus a nested
 * brand, color, size and primary image. Gson fills each nested object from its own key and leaves
 * it null if that key is missing.
 */
package pl.cysator.answer.common.api.model.cart.cartItem;

import com.google.gson.annotations.SerializedName;

public class ItemVariation {
    @SerializedName("id")       private String id;
    @SerializedName("name")     private String name;
    @SerializedName("stock")    private int stock;
    /**
     * Read from "isOnSale"; false when the key is absent.
     */
    @SerializedName("isOnSale") private boolean sale;
    @SerializedName("sku")      private String sku;
    @SerializedName("brand")    private BrandCartItem brand;
    @SerializedName("color")    private ColorCartItem color;
    /**
     * Gson matches keys exactly, so only the upper-case key "SIZE" fills this field.
     */
    @SerializedName("SIZE")     private SizeCartItem size;
    @SerializedName("primaryImage") private ImageCartItem primaryImage;

    public BrandCartItem getBrandCartItem() {
        return brand;
    }

    public ColorCartItem getColorCartItem() {
        return color;
    }

    public String getId() {
        return id;
    }

    public ImageCartItem getImageCartItem() {
        return primaryImage;
    }

    public String getName() {
        return name;
    }

    public SizeCartItem getSizeCartItem() {
        return size;
    }

    public String getSku() {
        return sku;
    }

    public int getStock() {
        return stock;
    }

    public boolean isSale() {
        return sale;
    }
}
