/*
 * Gson target for the variation nested in SafeItem: identity, stock, availability and sale flags,
 * and regular and sale prices, plus brand, size, color and image sub-objects that reuse cart item
 * types. Every field is read-only through getters.
 */
package pl.cysator.answer.common.api.model.safe;

import com.google.gson.annotations.SerializedName;

import pl.cysator.answer.common.api.model.cart.cartItem.BrandCartItem;
import pl.cysator.answer.common.api.model.cart.cartItem.ColorCartItem;
import pl.cysator.answer.common.api.model.cart.cartItem.SizeCartItem;
import pl.cysator.answer.common.api.model.responses.PrimaryImageResponse;

public class SafeItemVariation {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("stock")
    private int stock;

    /**
     * The keys "isAvailable" and "isOnSale" map to fields without the is prefix; absent keys leave
     * both false.
     */
    @SerializedName("isAvailable")
    private boolean available;

    @SerializedName("isOnSale")
    private boolean onSale;

    /**
     * Prices are floats, so an amount such as 19.99 is held only approximately.
     */
    @SerializedName("priceRegular")
    private float priceRegular;

    @SerializedName("priceSale")
    private float priceSale;

    @SerializedName("sku")
    private String sku;

    @SerializedName("brand")
    private BrandCartItem brand;

    /**
     * This key is upper-case "SIZE" and Gson matches key names case-sensitively, so a lower-case
     * "size" key would leave this null.
     */
    @SerializedName("SIZE")
    private SizeCartItem size;

    @SerializedName("color")
    private ColorCartItem color;

    @SerializedName("primaryImage")
    private PrimaryImageResponse primaryImage;

    public BrandCartItem getBrandItem() {
        return brand;
    }

    public ColorCartItem getColorItem() {
        return color;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPriceRegular() {
        return priceRegular;
    }

    public float getPriceSale() {
        return priceSale;
    }

    public PrimaryImageResponse getPrimaryImage() {
        return primaryImage;
    }

    public SizeCartItem getSizeItem() {
        return size;
    }

    public String getSku() {
        return sku;
    }

    public int getStock() {
        return stock;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isSale() {
        return onSale;
    }
}
